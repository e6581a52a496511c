// Stand-in for androidx.collection's ArrayMap of pending semantics nodes.
package unnamed;

import java.util.LinkedHashMap;

public final class NodeArrayMap extends LinkedHashMap {
}
