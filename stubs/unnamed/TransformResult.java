// Stand-in for what a Transformer makes of a Token.
package unnamed;

public interface TransformResult {
}
