// Stand-in for DataStore's produceMigrations default: a context gives the store's migrations, here none.
package unnamed;

import java.util.Collections;

public final class MigrationsFactory implements Mapper {
    public final byte kind;

    public MigrationsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return Collections.emptyList();
    }
}
