// Stand-in for the key a Reader computes a value for.
package unnamed;

public interface Key {
}
