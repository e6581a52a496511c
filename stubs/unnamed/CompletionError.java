// Stand-in for kotlinx.coroutines' CompletionHandlerException: a completion handler threw.
package unnamed;

public class CompletionError extends RuntimeException {
    public CompletionError(String message, Throwable cause) {
        super(message, cause);
    }
}
