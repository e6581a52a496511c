// Stand-in for Material's CircularProgressIndicator: an indeterminate ProgressBar.
package unnamed;

public final class Indicator {
    public static void show(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        composer.emitProgress();
    }
}
