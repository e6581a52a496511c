/*
 * A contract for controlling a running task: callers start it, cancel it with an exception, and
 * await it through a continuation. Children and completion handlers can be attached, and the
 * handler calls return disposable handles.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.DisposableHandle;

/**
 * Handle of a running background task.
 */
public interface TaskHandle extends Element {
    boolean start();

    void cancel(CancellationException exception);

    boolean isActive();

    Object join(ContinuationImpl continuation);

    CancellationException getCancellationException();

    ChildHandle attachChild(ChildJob child);

    DisposableHandle invokeOnCompletion(boolean firstFlag, boolean secondFlag, CompletionHandler handler);

    DisposableHandle dispose(Mapper handler);
}
