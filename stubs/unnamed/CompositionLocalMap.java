// Stand-in for Compose's CompositionLocalMap: the composition-local values provided at a point of the composition.
package unnamed;

import java.util.Map;

public class CompositionLocalMap {
    public final Map<CompositionLocalKey, Object> values;

    public CompositionLocalMap(Map<CompositionLocalKey, Object> values) {
        this.values = values;
    }

    public final Object get(CompositionLocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }
}
