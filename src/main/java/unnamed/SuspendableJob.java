/*
 * Coroutine-like job that serves as its own continuation. The constructor ties it to the job found
 * in the parent context and makes a context that includes itself. resumeWith turns a finished
 * result or failure into a completion state, and completeWithValue later routes that state to
 * onSuccess or onFailure. startWithMode launches a suspend block in one of the four CoroutineStart
 * modes, using this job as the block's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlinx.coroutines.CoroutineStart;

/**
 * Abstract base for jobs that also implement {@link Continuation} to drive their own
 * suspension.
 */
public abstract class SuspendableJob extends JobSupportBase implements Continuation, ScopeOwner {

	public final CoroutineContext scope;

	/**
	 * Registers with the parent context's job first, then stores parentContext plus this job as
	 * the context that getContext and getScope both return.
	 */
	public SuspendableJob(CoroutineContext parentContext, boolean active) {
		super(active);
		this.initParentJob((TaskHandle) parentContext.get(CompositionLocals.JOB_KEY));
		this.scope = parentContext.plus(this);
	}

	@Override
	public final CoroutineContext getContext() {
		return scope;
	}

	@Override
	public final CoroutineContext getScope() {
		return scope;
	}

	@Override
	public final void resumeWith(Object result) {
		Throwable exception = ResultBox.exceptionOrNull(result);
		// A failed result is wrapped as a Failure. PENDING_CHILDREN means completion waits for
		// child jobs, so afterResume runs only once a final state is returned.
		Object state = this.makeCompleting(exception != null ? new Failure(exception, false) : result);

		if (state == CoreUtils.PENDING_CHILDREN) {
			return;
		}

		this.afterResume(state);
	}

	@Override
	public final void completeWithValue(Object state) {
		if (state instanceof Failure exceptionally) {
			// The handled flag is read with a volatile read through its field offset, so a value
			// set on another thread is seen.
			this.onFailure(exceptionally.cause, UnsafeAccess.UNSAFE.getIntVolatile(exceptionally, Failure.HANDLED_OFFSET) != 0);
		} else {
			this.onSuccess(state);
		}
	}

	public void onSuccess(Object result) {}

	public void onFailure(Throwable cause, boolean handled) {}

	@Override
	public final String cancelledMessage() {
		return getClass().getSimpleName() + " was cancelled";
	}

	public final void startWithMode(CoroutineStart start, SuspendableJob self, SuspendBlock block) {
		// The ordinals follow CoroutineStart: 0 DEFAULT dispatches cancellably, 1 LAZY starts
		// nothing here, 2 ATOMIC resumes the intercepted coroutine, and 3 UNDISPATCHED runs the
		// block at once on the calling thread.
		int ordinal = start.ordinal();
		UnitValue unit = UnitValue.INSTANCE;

		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						Fail.unreachable();
						return;
					}

					Object resultOrSuspend;

					try {
						CoroutineContext ctx = this.scope;
						// The job's thread context is installed for the synchronous run, and the
						// finally restores the old value even when the block throws.
						Object oldValue = ContextUtils.updateThreadContext(ctx, null);

						try {
							if (!(block instanceof BaseContinuationImpl)) {
								resultOrSuspend = SuspendSupport.invokeUnintercepted(block, self, this);
							} else {
								ContextUtils.checkArity(2, block);
								resultOrSuspend = block.invoke(self, this);
							}
						} finally {
							ContextUtils.restoreThreadContext(ctx, oldValue);
						}
					} catch (Throwable t) {
						this.resumeWith(new ResultFailure(t));

						return;
					}

					// A block that finished without suspending completes the job now; a suspended
					// one completes later through resumeWith.
					if (resultOrSuspend != SuspendState.COROUTINE_SUSPENDED) {
						this.resumeWith(resultOrSuspend);

						return;
					}
				} else {
					Continuation c = SuspendSupport.createCoroutine(self, this, block);
					c = SuspendSupport.intercepted(c);

					c.resumeWith(unit);
				}
			}
		} else {
			try {
				Continuation c = SuspendSupport.createCoroutine(self, this, block);
				DispatchedContinuation.resumeCancellableWith(SuspendSupport.intercepted(c), unit);
			} catch (Throwable t) {
				// In DEFAULT mode, a start failure both completes the job as failed and is
				// rethrown to the caller.
				this.resumeWith(new ResultFailure(t));
				throw t;
			}
		}
	}

	@Override
	public String toStringInternal() {
		return super.toStringInternal();
	}

	@Override
	public final void propagateCancellation(CompletionError cause) {
		CoreUtils.handleException(scope, cause);
	}
}
