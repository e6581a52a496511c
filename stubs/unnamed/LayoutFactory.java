// Stand-in for Compose's columnMeasurePolicy: the column policy for a vertical arrangement, remembered per call site.
package unnamed;

public final class LayoutFactory {
    public static Painter measurePolicy(CornerShape arrangement, Composer composer, int changed) {
        boolean stale = composer.changed(arrangement.space);
        Object remembered = composer.rememberedValue();
        if (stale || remembered == ComposerConstants.empty) {
            remembered = new Painter(arrangement);
            composer.updateRememberedValue(remembered);
        }
        return (Painter) remembered;
    }
}
