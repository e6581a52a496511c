// Stand-in for Compose's Modifier: an ordered chain of elements.
package unnamed;

public interface Modifier {
}
