// Stand-in for androidx.lifecycle's LifecycleRegistry: moves the state on each event and tells the observers.
package unnamed;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    public void handleLifecycleEvent(LifecycleEvent event) {
        state = event.targetState();
        for (LifecycleObserver observer : new ArrayList<>(observers)) observer.onStateChanged(event);
    }
}
