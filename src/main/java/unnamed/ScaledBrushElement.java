/*
 * Modifier element that creates or updates a BrushNode with the stored brush at full opacity.
 */
package unnamed;

final class ScaledBrushElement extends ModifierNodeElement {

    public final Brush brush;

    public ScaledBrushElement(Brush brush) {
        this.brush = brush;
    }

    @Override
    public final ModifierNode createNode() {
        BrushNode brushNode = new BrushNode();
        brushNode.brush = brush;
        brushNode.alpha = 1.0F;
        return brushNode;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        BrushNode brushNode = (BrushNode) modifierNode;
        brushNode.brush = brush;
        brushNode.alpha = 1.0F;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScaledBrushElement)) return false;
        // Equality uses brush identity rather than equals, so two elements with equal but distinct
        // brushes count as different.
        return this.brush == ((ScaledBrushElement) other).brush;
    }

    @Override
    public final int hashCode() {
        // Alpha is always 1, so it contributes only a constant to the hash.
        return Float.hashCode(1.0F) + (brush.hashCode() * 31);
    }
}
