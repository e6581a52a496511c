// Stand-in for androidx tracing and a suspend resume step: opening a trace section, and completing a resumed
// call with its result.
package unnamed;

import android.os.Trace;

public final class RuntimeHelpers {
    public static void beginTrace(String name) {
        Trace.beginSection(name);
    }

    public static Object runSuspend(Object receiver, SuspendingContinuation continuation) {
        return continuation.result;
    }
}
