// Stand-in for DataStore's preferencesDataStore property delegate: holds the store, made once on first use.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DataStoreHolder {
    /** The store's file is files/datastore/<name>.preferences_pb. */
    public final String name = "settings";
    public final Mapper migrationsFactory;
    public final CoroutineScope scope;
    public final Object lock = new Object();
    public volatile StoreWrapper instance;

    public DataStoreHolder(Mapper migrationsFactory, CoroutineScope scope) {
        this.migrationsFactory = migrationsFactory;
        this.scope = scope;
    }
}
