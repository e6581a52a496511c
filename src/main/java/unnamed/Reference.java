package unnamed;

/**
 * A bound reference to a view model function with no arguments (kind 8: refreshResult, the retry of a check).
 */
public final class Reference implements Function0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public Reference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((ResolverViewModel) receiver).refreshResult();
        return UnitValue.INSTANCE;
    }
}
