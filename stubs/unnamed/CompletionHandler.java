// Stand-in for kotlinx.coroutines' CompletionHandler: called with a job's failure cause (null on success).
package unnamed;

public interface CompletionHandler {
    void invoke(Throwable cause);
}
