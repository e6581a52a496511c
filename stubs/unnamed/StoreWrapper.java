// Stand-in for DataStore's PreferenceDataStore wrappers: pass data and edits on to the store they wrap.
package unnamed;

import java.io.IOException;
import kotlinx.coroutines.flow.StateFlow;

public final class StoreWrapper {
    public final StoreImpl store;

    public StoreWrapper(StoreImpl store, byte kind) {
        this.store = store;
    }

    public StoreWrapper(StoreWrapper inner, byte kind) {
        this.store = inner.store;
    }

    public StateFlow<MutablePrefs> getData() throws IOException {
        return store.getData();
    }

    public MutablePrefs edit(BinaryFunction transform) throws IOException {
        return store.edit(transform);
    }
}
