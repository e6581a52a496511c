// Stand-in for the input unit a Transformer maps.
package unnamed;

public interface Token {
}
