// Stand-in for Compose's parent-data modifier node: holds the mapper applied to the parent's data.
package unnamed;

public final class ParentRefState extends ModifierNode {
    public ValueMapper target;
}
