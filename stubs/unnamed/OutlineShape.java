// Stand-in for Compose's Shape, the outline a border or background is drawn in (passed along undrawn).
package unnamed;

public interface OutlineShape {
}
