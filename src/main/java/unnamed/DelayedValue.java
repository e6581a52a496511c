/*
 * A deferred action: resolving it sets owner.pending to false and returns UnitValue.INSTANCE, so
 * resolving it again has the same effect.
 */
package unnamed;

public final class DelayedValue implements Thunk {
    public final byte kind;
    public final Owner owner;
    public DelayedValue(Owner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object resolve() {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Owner owner = this.owner;
        switch (kind) {
            case 0:
                owner.pending = false;
                return unitValue;
            default:
                owner.pending = false;
                return unitValue;
        }
    }
}
