// Stand-in for Kotlin's FunctionReferenceImpl (a ::function reference): its arity, owner, name and JVM
// signature; references to the same function are equal.
package unnamed;

import java.util.Objects;

public abstract class FunctionRef {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FunctionRef)) return false;
        FunctionRef ref = (FunctionRef) other;
        return owner.equals(ref.owner) && name.equals(ref.name) && signature.equals(ref.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
