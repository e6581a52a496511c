// Stand-in for Compose's KeyboardActions: the Done action and which actions are defaulted.
package unnamed;

public final class KeyboardActionSettings {
    public final ValueCallback onDone;
    public final int defaults;

    public KeyboardActionSettings(ValueCallback onDone, int defaults) {
        this.onDone = onDone;
        this.defaults = defaults;
    }
}
