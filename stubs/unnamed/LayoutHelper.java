// Stand-in for a Compose layout helper with queued layout work: flush runs what is pending, in order.
package unnamed;

import java.util.ArrayDeque;

public final class LayoutHelper {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public static void flush(LayoutHelper helper) {
        for (Runnable task = helper.pending.poll(); task != null; task = helper.pending.poll()) {
            task.run();
        }
    }
}
