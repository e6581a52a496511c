// Stand-in for kotlinx.coroutines' ChildJob: a job that its parent cancels.
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChildJob {
    void parentCancelled(CancellationException cause);
}
