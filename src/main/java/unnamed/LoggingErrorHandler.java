package unnamed;

public class LoggingErrorHandler extends SuspendableJob {
    public LoggingErrorHandler(ExecutionContext context, boolean active) {
        super(context, active);
    }

    @Override
    public final boolean handleError(Throwable error) {
        LayoutHelpers.logError(this.scope, error);
        return true;
    }
}
