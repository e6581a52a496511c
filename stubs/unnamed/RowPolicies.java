// Stand-in for Compose's rowMeasurePolicy: the row policy for an arrangement and vertical alignment.
package unnamed;

public final class RowPolicies {
    public static LayoutPolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            Composer composer, int changed) {
        return new LayoutPolicy(true, arrangement, alignment);
    }
}
