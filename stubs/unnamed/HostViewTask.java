// Stand-in for the host view's posted layout-bounds tasks: kind 2 redraws; kind 3 re-reads the debug flag
// and redraws when it changed.
package unnamed;

public final class HostViewTask implements Runnable {
    public final HostView view;
    public final byte kind;

    public HostViewTask(HostView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            boolean previous = view.getShowLayoutBounds();
            view.setShowLayoutBounds(ModifierBuilders.readShowLayoutBounds());
            if (previous == view.getShowLayoutBounds()) return;
        }
        view.invalidate();
    }
}
