// Stand-in for androidx.lifecycle's Lifecycle: the current state and its observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final List<LifecycleObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }
}
