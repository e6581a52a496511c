// Stand-in for Compose's semantics-id node map with the nodes' packed bounds.
package unnamed;

import java.util.ArrayList;

public final class NodeMap {
    public final IntKeyedMap nodes = new IntKeyedMap();
    public final NodeBounds bounds = new NodeBounds();
    private final ArrayList<LayoutNodeImpl> order = new ArrayList<>();

    public int indexOf(LayoutNodeImpl node) {
        int position = order.indexOf(node);
        return position < 0 ? -1 : 2 * position;
    }
}
