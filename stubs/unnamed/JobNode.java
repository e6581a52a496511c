// Stand-in for kotlinx.coroutines' JobNode: a completion handler registered on a job.
package unnamed;

public abstract class JobNode implements CompletionHandler {
    public JobSupportBase job;

    public final JobSupportBase getJob() {
        return job;
    }

    /** Whether the handler runs when the job starts cancelling rather than when it completes. */
    public abstract boolean isCancellable();

    public abstract void onCancelled(Throwable cause);

    @Override
    public final void invoke(Throwable cause) {
        onCancelled(cause);
    }
}
