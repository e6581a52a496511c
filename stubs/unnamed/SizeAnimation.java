// Stand-in for Compose's animateDpAsState: the renderer has no frame clock, so the state holds the target at once.
package unnamed;

public final class SizeAnimation {
    public static StateValue animate(float targetDp, AnimSpec spec, Composer composer) {
        return StateHelpers.rememberUpdated(new DpValue(targetDp), composer);
    }
}
