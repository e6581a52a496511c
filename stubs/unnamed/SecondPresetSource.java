// Stand-in for the default lambda of a Compose composition local that has no default: reading it
// unprovided fails.
package unnamed;

public final class SecondPresetSource implements Function0 {
    public static final SecondPresetSource INSTANCE = new SecondPresetSource();

    private SecondPresetSource() {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
