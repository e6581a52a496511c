// Stand-in for Compose's collectIsFocusedAsState: a state that says whether the source is focused.
package unnamed;

public final class InteractionStates {
    public static StateValue collectFocused(InteractionSource source, Composer composer, int changed) {
        return StateHelpers.rememberUpdated(source.focused, composer);
    }
}
