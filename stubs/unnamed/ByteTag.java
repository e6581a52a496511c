// Stand-in for the default of a composition local that must be provided: reading it unprovided fails.
package unnamed;

public final class ByteTag implements Function0 {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("no value provided for composition local " + kind);
    }
}
