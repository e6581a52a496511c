// Stand-in for androidx.lifecycle's event observers, by kind; kind 2 is the saved-state registry's:
// saving is allowed from ON_START and stops at ON_STOP.
package unnamed;

public final class LifecycleObserver {
    public final Object target;
    public final byte kind;

    public LifecycleObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onStateChanged(LifecycleEvent event) {
        if (kind == 2) {
            StateRestorer restorer = (StateRestorer) target;
            if (event == LifecycleEvent.ON_START) restorer.allowSave = true;
            else if (event == LifecycleEvent.ON_STOP) restorer.allowSave = false;
        }
    }
}
