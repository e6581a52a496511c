// Stand-in for Compose's columnMeasurePolicy: the column policy for a vertical arrangement, remembered per call site.
package unnamed;

public final class LayoutFactory {
    public static ColumnMeasurePolicy measurePolicy(SpacedColumnArrangement arrangement, Composer composer, int changed) {
        boolean stale = composer.changed(arrangement.space);
        Object remembered = composer.rememberedValue();
        if (stale || remembered == ComposerConstants.empty) {
            remembered = new ColumnMeasurePolicy(arrangement);
            composer.updateRememberedValue(remembered);
        }
        return (ColumnMeasurePolicy) remembered;
    }
}
