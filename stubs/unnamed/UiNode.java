// Stand-in for Compose's SemanticsNode: its id, layout node, configuration, bounds and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiNode extends PropertyHolder {
    public int id;
    public LayoutNodeImpl layoutNode;
    public SemanticsConfig config;
    public Bounds bounds;
    public final List<UiNode> childNodes = new ArrayList<>();

    public Bounds getBounds() {
        return bounds;
    }

    /** The node's children; flags select which kinds (7: all). */
    public static List children(int flags, UiNode node) {
        return new ArrayList<>(node.childNodes);
    }
}
