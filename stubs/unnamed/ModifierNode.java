// Stand-in for Compose's Modifier.Node: a node of a modifier chain, attached to a layout node while in use.
package unnamed;

public abstract class ModifierNode {
    public LayoutNodeImpl layoutNode;
    public boolean invalidated;
}
