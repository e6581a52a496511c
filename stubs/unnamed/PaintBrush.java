// Stand-in for Compose's SolidColor: a brush of one colour.
package unnamed;

public final class PaintBrush extends Brush {
    public final long color;

    public PaintBrush(long color) {
        this.color = color;
    }
}
