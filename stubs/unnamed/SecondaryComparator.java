// Stand-in for Compose's traversal-index comparator (kind 4): nodes by their traversal index (0 when unset).
package unnamed;

import java.util.Comparator;

public final class SecondaryComparator implements Comparator {
    public final byte kind;

    public SecondaryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(indexOf((UiNode) a), indexOf((UiNode) b));
    }

    private static float indexOf(UiNode node) {
        Object index = node.config.entries.get(NodeProperties.traversalIndex);
        return index == null ? 0f : ((Number) index).floatValue();
    }
}
