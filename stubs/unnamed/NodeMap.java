// Stand-in for Compose's semantics-id node map with the nodes' packed bounds.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class NodeMap {
    public final IntKeyedMap nodes = new IntKeyedMap();
    public final NodeBounds bounds = new NodeBounds();
    private final ArrayList<LayoutNodeImpl> order = new ArrayList<>();

    public void put(LayoutNodeImpl node, int left, int top, int right, int bottom) {
        int index = indexOf(node);
        if (index < 0) {
            nodes.put(node.semanticsId, node);
            order.add(node);
            index = 2 * (order.size() - 1);
            bounds.values = Arrays.copyOf((long[]) bounds.values, index + 2);
        }
        long[] values = (long[]) bounds.values;
        values[index] = ((long) left << 32) | (top & 0xFFFFFFFFL);
        values[index + 1] = ((long) right << 32) | (bottom & 0xFFFFFFFFL);
    }

    public int indexOf(LayoutNodeImpl node) {
        int position = order.indexOf(node);
        return position < 0 ? -1 : 2 * position;
    }
}
