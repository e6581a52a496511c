// Stand-in for a Compose drawBehind block, kept as a modifier element: the shape and the colour it fills (the
// renderer draws no shapes, so it is kept, not drawn).
package unnamed;

public class DrawBlock {
    public final OutlineShape shape;
    public final LazyColor color;
    public final byte kind;

    public DrawBlock(OutlineShape shape, LazyColor color, byte kind) {
        this.shape = shape;
        this.color = color;
        this.kind = kind;
    }
}
