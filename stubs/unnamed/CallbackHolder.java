// Stand-in for a holder of one pending action to run later.
package unnamed;

public final class CallbackHolder {
    public Runnable pendingAction;
}
