/*
 * Job node that resumes a suspended continuation with the job's final state when notified, and
 * reports itself as not cancellable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class ResultResumer extends JobNode {
    public final CancellableContinuation continuation;

    public ResultResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        Object state = getJob().getState();
        // A Failure state resumes the continuation with its cause as an exception result; any
        // other state is unboxed and resumed as a plain value.
        boolean failed = state instanceof Failure;
        Continuation continuation = this.continuation;
        if (failed) {
            continuation.resumeWith(ResultHelpers.createFailure(((Failure) state).cause));
            return;
        }
        continuation.resumeWith(LayoutHelpers.unboxState(state));
    }
}
