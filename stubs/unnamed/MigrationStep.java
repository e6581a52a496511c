// Stand-in for DataStore's migration initializer: runs each migration (a Mapper from preferences to
// preferences) over the stored preferences before the first read.
package unnamed;

import java.util.List;

public final class MigrationStep {
    public final List migrations;

    public MigrationStep(List migrations, Object continuation, byte kind) {
        this.migrations = migrations;
    }

    public MutablePrefs run(MutablePrefs prefs) {
        for (Object migration : migrations) {
            prefs = (MutablePrefs) ((Mapper) migration).invoke(prefs);
        }
        return prefs;
    }
}
