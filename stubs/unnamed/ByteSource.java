// Stand-in for the default lambda of a Compose composition local that has no default: reading it
// unprovided fails.
package unnamed;

public final class ByteSource implements Function0 {
    public final byte kind;

    public ByteSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
