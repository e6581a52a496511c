// Stand-in for androidx.lifecycle's report state: one bit per lifecycle state reported so far.
package unnamed;

public final class LifecycleReporter {
    public static int stateFlags;

    public static synchronized void report(LifecycleState state) {
        stateFlags |= 1 << state.ordinal();
    }
}
