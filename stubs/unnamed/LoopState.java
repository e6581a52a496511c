// Stand-in for kotlinx.coroutines' event loop completion flag, read by delayed tasks through its field offset.
package unnamed;

public class LoopState {
    /** The value isCompleted holds once the loop has completed. */
    public static final int IS_COMPLETED_FIELD = 1;
    public static final long IS_COMPLETED_OFFSET = UnsafeAccess.offsetOf(LoopState.class, "isCompleted");
    public volatile int isCompleted;
}
