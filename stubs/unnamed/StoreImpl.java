// Stand-in for DataStore's DataStoreImpl: loads the preferences once (running the init tasks), serves them
// as a state flow and applies edits one at a time, writing each change before publishing it.
package unnamed;

import java.io.IOException;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StoreImpl {
    public final StoreStorage storage;
    public final List initTasks;
    public final StoreOptions corruptionHandler;
    public final CoroutineScope scope;
    private MutableStateFlow<MutablePrefs> state;

    public StoreImpl(StoreStorage storage, List initTasks, StoreOptions corruptionHandler, CoroutineScope scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }

    private synchronized MutableStateFlow<MutablePrefs> loaded() throws IOException {
        if (state == null) {
            MutablePrefs prefs;
            try {
                prefs = storage.read();
            } catch (IOException | RuntimeException e) {
                prefs = corruptionHandler.handleCorruption(e);
            }
            MutablePrefs migrated = prefs;
            for (Object task : initTasks) migrated = ((MigrationStep) task).run(migrated);
            if (!migrated.equals(prefs)) storage.write(migrated);
            state = StateFlowKt.MutableStateFlow(migrated);
        }
        return state;
    }

    /** The current preferences, and each change after it. */
    public StateFlow<MutablePrefs> getData() throws IOException {
        return loaded();
    }

    /**
     * Calls transform with an editable copy of the preferences (and no continuation), then stores and
     * publishes the result if it differs; returns the preferences now stored.
     */
    public synchronized MutablePrefs edit(BinaryFunction transform) throws IOException {
        MutableStateFlow<MutablePrefs> current = loaded();
        MutablePrefs copy = current.getValue().toMutable();
        transform.invoke(copy, null);
        copy.freeze();
        if (!copy.equals(current.getValue())) {
            storage.write(copy);
            current.setValue(copy);
        }
        return current.getValue();
    }
}
