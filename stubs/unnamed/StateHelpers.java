// Stand-in for Compose's rememberUpdatedState: one remembered state that always holds the latest value.
package unnamed;

public final class StateHelpers {
    public static StateValue rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.empty) {
            remembered = new MutableStateValue(value);
            composer.updateRememberedValue(remembered);
        }
        MutableStateValue state = (MutableStateValue) remembered;
        state.setValue(value);
        return state;
    }
}
