// Stand-in for Compose's animateColorAsState: the renderer has no frame clock, so the state holds the target at once.
package unnamed;

public final class ColorAnimation {
    public static StateValue animate(long targetColor, AnimSpec spec, Composer composer) {
        return StateHelpers.rememberUpdated(new ColorValue(targetColor), composer);
    }
}
