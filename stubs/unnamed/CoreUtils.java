// Stand-in for kotlinx.coroutines internals merged under one name: the "completing, waiting for children" state
// marker, and the handler for an exception no coroutine caught.
package unnamed;

public final class CoreUtils {
    public static final Object PENDING_CHILDREN = new Object() {
        @Override
        public String toString() {
            return "<completing, waiting for children>";
        }
    };

    /** Hands an uncaught coroutine exception to the current thread's uncaught-exception handler. */
    public static void handleException(Object context, Throwable cause) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, cause);
    }
}
