// Stand-in for Compose's SemanticsNode: its id, layout node, configuration, bounds and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiNode extends PropertyHolder {
    public final int id;
    public final LayoutNodeImpl layoutNode;
    public final SemanticsConfig config;
    public final Bounds bounds;
    public final List<UiNode> childNodes = new ArrayList<>();

    public UiNode(int id, LayoutNodeImpl layoutNode, SemanticsConfig config, Bounds bounds) {
        super(layoutNode, id);
        this.id = id;
        this.layoutNode = layoutNode;
        this.config = config;
        this.bounds = bounds;
    }

    public Bounds getBounds() {
        return bounds;
    }

    /** The node's children; flags select which kinds (7: all). */
    public static List children(int flags, UiNode node) {
        return new ArrayList<>(node.childNodes);
    }
}
