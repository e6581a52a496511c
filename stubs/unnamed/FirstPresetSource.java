// Stand-in for the default lambda of a Compose composition local that has no default: reading it
// unprovided fails.
package unnamed;

public final class FirstPresetSource implements Function0 {
    public static final FirstPresetSource INSTANCE = new FirstPresetSource();

    private FirstPresetSource() {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("no value provided for this composition local");
    }
}
