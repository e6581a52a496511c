/*
 * Holds layout, modifier, style, offset, width, spacing, flag and mode arguments. When invoked
 * with a composer, it runs the render helper again with them.
 */
package unnamed;

public final class TextDrawLambda implements BinaryFunction {
    public final ModifierChain density;
    public final long maxWidth;
    public final TextStyleSpec textStyle;
    public final short mode;
    public final int flags;
    public final long startOffset;
    public final long endOffset;
    public final long minWidth;
    public final ListScope layoutNode;
    public final long spacing;

    public TextDrawLambda(ListScope listScope, ModifierChain modifierList, TextStyleSpec textMeasurer, long startOffset, long endOffset, long minWidth, long maxWidth, long spacing, int flags, int mode) {
        this.layoutNode = listScope;
        this.density = modifierList;
        this.textStyle = textMeasurer;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.spacing = spacing;
        this.flags = flags;
        // The mode is stored narrowed to short, so values outside the short range wrap.
        this.mode = (short) mode;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 1 is always set in the flags passed through ChangedFlags.update before rendering.
        ComposeHelpers.render(layoutNode, density, textStyle, startOffset, endOffset, minWidth, maxWidth, spacing, composer, ChangedFlags.update(flags | 1), mode);
        return UnitValue.instance;
    }
}
