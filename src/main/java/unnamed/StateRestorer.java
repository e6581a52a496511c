/*
 * Tracks saved-state attachment for the main activity. performAttach must run while the activity's
 * lifecycle is still INITIALIZED and only once; it then attaches the owner and registers a
 * lifecycle observer.
 */
package unnamed;

import android.os.Bundle;

import com.sysadmindoc.secondlook.MainActivity;

import java.util.LinkedHashMap;

public final class StateRestorer {
    public final MainActivity activity;
    public final ComponentRegistry components;
    public final LinkedHashMap providers;
    public final SavedStateOwner owner;
    public Bundle savedState;
    public boolean restored;
    public boolean consumed;

    public StateRestorer(MainActivity mainActivity, SavedStateOwner saveInstanceState) {
        this.activity = mainActivity;
        this.owner = saveInstanceState;
        this.components = new ComponentRegistry((byte) 9);
        this.providers = new LinkedHashMap();
        // allowSave is declared after the constructor but is set here, so it starts true.
        this.allowSave = true;
    }

    public boolean allowSave;

    public final void performAttach() {
        Lifecycle lifecycle = this.activity.lifecycleRegistry;
        // The lifecycle stage is checked first, so a late call fails before the already-attached
        // check is reached.
        if (lifecycle.state != LifecycleState.INITIALIZED) {
            Checks.requireState("Restarter must be created only during owner's initialization stage");
        } else {
            if (!this.restored) {
                SavedStateOwner owner = this.owner;
                owner.attach();
                lifecycle.addObserver(new LifecycleObserver(this, (byte) 2));
                // Set only after attaching and registering, so a second call reports the registry
                // as already attached.
                this.restored = true;
            } else {
                Checks.requireState("SavedStateRegistry was already attached.");
            }

        }
    }
}
