// Stand-in for Compose's PersistentCompositionLocalMap, the map Composer.currentCompositionLocalMap returns.
package unnamed;

import java.util.Map;

public final class LocalMap extends CompositionLocalMap {
    public LocalMap(Map<CompositionLocalKey, Object> values) {
        super(values);
    }
}
