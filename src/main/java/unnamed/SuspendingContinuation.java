/*
 * Continuation frame for RuntimeHelpers.runSuspend; invokeSuspend saves the resumed value, sets
 * label's sign bit and re-enters runSuspend with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public PendingValue state;
    public PendingValue pending;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RuntimeHelpers.runSuspend(null, this);
    }
}
