// Stand-in for Compose's Brush: what a shape is painted with.
package unnamed;

public abstract class Brush {
}
