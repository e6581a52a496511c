/*
 * Modifier element carrying a tint color, an enabled flag and an int stored as alignment. It
 * creates TintNodes and, on update, copies these values only when one of them differs.
 */
package unnamed;

final class TintElement extends ModifierNodeElement {
    public final Color tint;
    public final boolean enabled;
    public final int alignment;

    public TintElement(Color color, int tintEnabled, int blendMode) {
        this.tint = color;
        // Any nonzero value enables the tint.
        this.enabled = tintEnabled != 0;
        this.alignment = blendMode;
    }

    @Override
    public final ModifierNode createNode() {
        TintNode node = new TintNode();
        node.tint = tint;
        node.enabled = enabled;
        node.alignment = alignment;
        // A new node's cached width and height both start at -1.
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof TintElement) {
            TintElement element = (TintElement) other;
            return Equality.areEqual(this.tint, element.tint) &&
                    this.enabled == element.enabled &&
                    this.alignment == element.alignment;
        }

        return false;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        TintNode node = (TintNode) modifierNode;
        if (!Equality.areEqual(node.tint, this.tint) ||
                node.enabled != this.enabled ||
                node.alignment != this.alignment) {

            node.tint = this.tint;
            node.enabled = this.enabled;
            node.alignment = this.alignment;

            // Re-resolves the tint for the layout node's direction, marks the node dirty and
            // invalidates it; all of this is skipped when the three values already match.
            node.resolvedTint = NodeUtils.resolve(this.tint, CollectionUtils.requireLayoutNode(node).layoutDirection);
            node.dirty = true;

            NodeUtils.invalidate(node);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is (31 * tint + enabled) * 31 + alignment, built from the same three fields
        // that equals compares.
        return (((31 * this.tint.hashCode() + (this.enabled ? 1 : 0)) * 31) + this.alignment);
    }
}
