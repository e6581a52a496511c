/*
 * Continuation frame that records the resumed result and re-enters the suspending routine, passing
 * itself as that routine's state holder.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public Throwable exception;
    public Object result;
    public int label;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the flag the coroutine state machine uses to tell a
        // resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.runSuspending(null, null, null, this);
    }
}
