// Stand-in for kotlinx.coroutines' CompletedExceptionally: a job's failed final state, with a handled flag
// read and set atomically through its field offset.
package unnamed;

public class Failure {
    public static final long HANDLED_OFFSET = UnsafeAccess.offsetOf(Failure.class, "handled");
    public final Throwable cause;
    private volatile int handled;

    public Failure(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }

    /** Marks the failure handled; false when it already was. */
    public final boolean makeHandled() {
        return UnsafeAccess.UNSAFE.compareAndSwapInt(this, HANDLED_OFFSET, 0, 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
