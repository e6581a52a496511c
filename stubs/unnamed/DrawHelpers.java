// Stand-in for Compose's drawing helpers: Modifier.drawBehind (the block joins the modifier chain) and BorderStroke
// of one colour.
package unnamed;

public final class DrawHelpers {
    public static ModifierChain drawBehind(UiModifier modifier, DrawBlock block) {
        return EmptyModifier.instance.then(modifier).then(block);
    }

    public static StrokeSpec stroke(float width, long color) {
        return new StrokeSpec(width, new PaintBrush(color));
    }
}
