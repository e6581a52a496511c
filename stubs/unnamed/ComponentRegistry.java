// Stand-in for the saved-state registry's map of named state providers.
package unnamed;

import java.util.LinkedHashMap;

public final class ComponentRegistry extends LinkedHashMap {
    public final byte kind;

    public ComponentRegistry(byte kind) {
        this.kind = kind;
    }
}
