package unnamed;

/**
 * A field's edit that only updates the screen's state (the name field: saved by Save name or Done).
 */
public final class StateLambda implements ValueCallback {
    public final MutableStateValue state;
    public final byte kind;

    public StateLambda(MutableStateValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
