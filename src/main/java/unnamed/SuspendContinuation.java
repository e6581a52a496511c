package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspending call into [FontFamilyConfig.advance].
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;

    /**
     * Step index of the suspended call; invokeSuspend sets its sign bit on each resume.
     */
    public int label;

    public PendingValue resumePoint;

    public SelectionLayout scope;

    public PendingValue context;

    public SuspendContinuation(Continuation block) {
        super(block);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters advance with this object, whose label and fields carry the suspended state.
        return FontFamilyConfig.advance(null, null, null, null, this);
    }
}
