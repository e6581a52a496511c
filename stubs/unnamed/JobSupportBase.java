// Stand-in for kotlinx.coroutines' JobSupport: a job's state (new, active, completing, done), its children,
// completion handlers and joiners, kept as a coroutine-context element under the job key.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;

public abstract class JobSupportBase extends AbstractCoroutineContextElement implements TaskHandle, ChildJob {
    private final List<ChildJob> children = new ArrayList<>();
    private final List<CompletionHandler> handlers = new ArrayList<>();
    private final List<ContinuationImpl> joiners = new ArrayList<>();
    private boolean active;
    private boolean finishing;
    private boolean completed;
    private Object pendingState;
    private Object state;
    private DisposableHandle parentHandle;

    public JobSupportBase(boolean active) {
        super(CompositionLocals.JOB_KEY);
        this.active = active;
    }

    /** Starts the parent and becomes its child, so cancelling the parent cancels this job. */
    public final void initParentJob(TaskHandle parent) {
        if (parent == null) return;
        parent.start();
        parentHandle = parent.attachChild(this);
        if (isCompleted()) parentHandle.dispose();
    }

    @Override
    public final synchronized boolean start() {
        if (active || completed) return false;
        active = true;
        return true;
    }

    @Override
    public final synchronized boolean isActive() {
        // A job waiting for its children counts as inactive here, whereas in kotlinx.coroutines it
        // stays active until it completes unless it is being cancelled.
        return active && !finishing && !completed;
    }

    public final synchronized boolean isCompleted() {
        return completed;
    }

    /** The final state once completed (a value or a Failure), else null. */
    public final synchronized Object getState() {
        return state;
    }

    @Override
    public final void cancel(CancellationException exception) {
        synchronized (this) {
            // A job already waiting for its children ignores cancel here, whereas
            // kotlinx.coroutines would still cancel it and its children.
            if (finishing || completed) return;
        }
        Object result = makeCompleting(new Failure(exception != null ? exception : new JobCancellationException(cancelledMessage(), null, this), false));
        if (result != CoreUtils.PENDING_CHILDREN) afterResume(result);
    }

    @Override
    public final void parentCancelled(CancellationException cause) {
        cancel(cause);
    }

    /**
     * Completes the job with state, or returns CoreUtils.PENDING_CHILDREN when children still run: the job then
     * completes when the last one detaches. A failure cancels the children and goes to handleError.
     */
    public final Object makeCompleting(Object proposed) {
        List<ChildJob> running;
        synchronized (this) {
            if (finishing || completed) throw new IllegalStateException(this + " has already finished");
            finishing = true;
            running = new ArrayList<>(children);
            if (!running.isEmpty()) pendingState = proposed;
        }
        if (proposed instanceof Failure) {
            Throwable cause = ((Failure) proposed).cause;
            CancellationException cancel = cause instanceof CancellationException ? (CancellationException) cause
                    : new JobCancellationException(cancelledMessage(), cause, this);
            for (ChildJob child : running) child.parentCancelled(cancel);
        }
        synchronized (this) {
            if (!children.isEmpty()) {
                pendingState = proposed;
                return CoreUtils.PENDING_CHILDREN;
            }
            pendingState = null;
        }
        return finish(proposed);
    }

    private Object finish(Object proposed) {
        List<CompletionHandler> toCall;
        List<ContinuationImpl> toResume;
        synchronized (this) {
            state = proposed;
            completed = true;
            toCall = new ArrayList<>(handlers);
            toResume = new ArrayList<>(joiners);
            handlers.clear();
            joiners.clear();
        }
        Throwable cause = proposed instanceof Failure ? ((Failure) proposed).cause : null;
        if (cause != null && !(cause instanceof CancellationException) && handleError(cause)) ((Failure) proposed).makeHandled();
        completeWithValue(proposed);
        for (CompletionHandler handler : toCall) {
            try {
                handler.invoke(cause);
            } catch (Throwable t) {
                propagateCancellation(new CompletionError("completion handler " + handler + " of " + this + " threw", t));
            }
        }
        for (ContinuationImpl joiner : toResume) joiner.resumeWith(UnitValue.INSTANCE);
        if (parentHandle != null) parentHandle.dispose();
        return proposed;
    }

    /** Runs after a resume has completed the job; nothing more is done by default. */
    public void afterResume(Object state) {
    }

    /** Called once with the final state. */
    public abstract void completeWithValue(Object state);

    public String cancelledMessage() {
        return "job cancelled";
    }

    /** Handles a failure of this job; true when it was handled. */
    public boolean handleError(Throwable error) {
        return false;
    }

    /** Reports an exception thrown by a completion handler. */
    public void propagateCancellation(CompletionError cause) {
        throw cause;
    }

    @Override
    public final Object join(ContinuationImpl continuation) {
        synchronized (this) {
            // A job that is still new is not started here, whereas kotlinx.coroutines' join starts
            // such a job before waiting on it.
            if (!completed) {
                joiners.add(continuation);
                return SuspendState.COROUTINE_SUSPENDED;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final synchronized CancellationException getCancellationException() {
        // Throws for a job that is cancelling but not yet completed, where kotlinx.coroutines
        // returns the cause of the cancellation.
        if (!completed) throw new IllegalStateException("job not finished yet: " + this);
        if (state instanceof Failure) {
            Throwable cause = ((Failure) state).cause;
            return cause instanceof CancellationException ? (CancellationException) cause
                    : new JobCancellationException(cancelledMessage(), cause, this);
        }
        return new JobCancellationException(getClass().getSimpleName() + " finished without failure", null, this);
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        boolean failed;
        synchronized (this) {
            failed = finishing && (completed ? state : pendingState) instanceof Failure;
            if (!completed && !failed) children.add(child);
        }
        if (failed) child.parentCancelled(new JobCancellationException(cancelledMessage(), null, this));
        return () -> detach(child);
    }

    private void detach(ChildJob child) {
        Object done;
        synchronized (this) {
            if (!children.remove(child) || !children.isEmpty() || !finishing || completed) return;
            done = pendingState;
            pendingState = null;
        }
        afterResume(finish(done));
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler) {
        Object done;
        synchronized (this) {
            // onCancelling is ignored, so every handler runs only at final completion, whereas
            // kotlinx.coroutines runs onCancelling handlers as soon as the job starts cancelling.
            if (!completed) {
                handlers.add(handler);
                return () -> {
                    synchronized (this) {
                        handlers.remove(handler);
                    }
                };
            }
            done = state;
        }
        if (invokeImmediately) handler.invoke(done instanceof Failure ? ((Failure) done).cause : null);
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle dispose(Mapper handler) {
        return invokeOnCompletion(false, true, handler::invoke);
    }

    public String toStringInternal() {
        String name;
        synchronized (this) {
            name = completed ? (state instanceof Failure ? "Cancelled" : "Completed")
                    : finishing ? "Completing" : active ? "Active" : "New";
        }
        return getClass().getSimpleName() + "{" + name + "}";
    }

    @Override
    public String toString() {
        return toStringInternal() + "@" + BaseResource.hexAddress(this);
    }
}
