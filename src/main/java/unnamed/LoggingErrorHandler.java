/*
 * A job that hands every error to CoreUtils.handleException with its scope, then reports it
 * handled by returning true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LoggingErrorHandler extends SuspendableJob {
    public LoggingErrorHandler(CoroutineContext context, boolean active) {
        super(context, active);
    }

    @Override
    public final boolean handleError(Throwable error) {
        CoreUtils.handleException(this.scope, error);
        return true;
    }
}
