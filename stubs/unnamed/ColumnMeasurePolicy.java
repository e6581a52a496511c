// Stand-in for Compose's column MeasurePolicy as the card contents name it.
package unnamed;

public final class ColumnMeasurePolicy extends LayoutPolicy {
    public ColumnMeasurePolicy(Object arrangement) {
        super(false, arrangement, null);
    }
}
