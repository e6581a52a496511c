package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object value;

    public int label;

    public final SettingsStore delegate;

    public ContinuationWrapper(SettingsStore delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters markFlagged with this object as its continuation.
        return this.delegate.markFlagged(null, 0L, this);
    }
}
