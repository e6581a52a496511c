/*
 * A modifier element carrying a target: createNode builds a ParentRefState with it, and updateNode
 * copies it into an existing state, then invalidates that state. Equality compares targets by
 * identity, and the hash is the target's hash.
 */
package unnamed;

public final class ParentRefNode extends ModifierNodeElement {

    public final ValueMapper target;

    public ParentRefNode(ValueMapper target) {
        this.target = target;
    }

    @Override
    public final ModifierNode createNode() {
        ParentRefState parentRefState = new ParentRefState();
        parentRefState.target = this.target;
        return parentRefState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ParentRefNode) && this.target == ((ParentRefNode) other).target;
        }
        return true;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ParentRefState parentRefState = (ParentRefState) node;
        parentRefState.target = this.target;
        NodeUtils.invalidate(parentRefState);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
