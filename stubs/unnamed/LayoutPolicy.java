// Stand-in for Compose's MeasurePolicy of a row or column: the renderer lays a row out horizontally.
package unnamed;

public class LayoutPolicy {
    public final boolean row;
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(boolean row, Object arrangement, Object alignment) {
        this.row = row;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
