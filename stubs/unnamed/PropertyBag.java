// Stand-in for Compose's SemanticsPropertyReceiver/SemanticsConfiguration: the property map a semantics
// block writes into, compared by its entries.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyBag {
    public final Map entries = new LinkedHashMap();

    public void set(PropertyKey key, Object value) {
        entries.put(key, value);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && entries.equals(((PropertyBag) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
