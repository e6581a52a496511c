// Stand-in for Compose's background-brush modifier node: the brush and its alpha.
package unnamed;

public final class BrushNode extends ModifierNode {
    public Brush brush;
    public float alpha;
}
