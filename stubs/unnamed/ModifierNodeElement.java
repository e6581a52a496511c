// Stand-in for Compose's ModifierNodeElement: creates a modifier node and later updates it in place.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNode createNode();

    public abstract void updateNode(ModifierNode node);
}
