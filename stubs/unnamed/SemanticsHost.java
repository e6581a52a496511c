// Stand-in for Compose's accessibility delegate: watches the host view's semantics root for changes.
package unnamed;

public final class SemanticsHost {
    public HostView view;
    public boolean checkScheduled;
    public UiNode lastRoot;
    public int changeCount;

    public void checkForSemanticsChanges() {
        UiNode root = view.getSemanticsOwner().getRoot();
        if (root != lastRoot) {
            lastRoot = root;
            changeCount++;
        }
    }

    /** One pass of the bounds-update loop: checks for changes and completes. */
    public Object runEventLoop(ProcessContinuation continuation) {
        checkForSemanticsChanges();
        return UnitValue.INSTANCE;
    }
}
