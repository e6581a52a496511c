// Stand-in for Compose's KeyboardOptions: the IME action (7 is Done) and which options are defaulted.
package unnamed;

public final class KeyboardSettings {
    public final int imeAction;
    public final int defaults;

    public KeyboardSettings(int imeAction, int defaults) {
        this.imeAction = imeAction;
        this.defaults = defaults;
    }
}
