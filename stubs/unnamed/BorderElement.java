// Stand-in for Compose's BorderModifierNodeElement: a border of this width and brush around the shape.
package unnamed;

public final class BorderElement {
    public final float width;
    public final Brush brush;
    public final OutlineShape shape;

    public BorderElement(float width, Brush brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
