// Stand-in for Compose's TextInputServiceAndroid: its view, the queued commands, the pending send task and the
// input-method bundle.
package unnamed;

import android.view.View;

public final class TextInputSession {
    public View view;
    public InputSessionBundle bundle;
    public final CommandQueue commands = new CommandQueue();
    public Runnable pendingTask;
}
