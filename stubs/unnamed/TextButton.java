// Stand-in for Compose's Text as the home and result screens call it; defaults bit 0x4 marks the colour as defaulted.
package unnamed;

public final class TextButton {
    public static void text(String text, ModifierChain modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Color style, Composer composer,
            int changed, int defaults) {
        composer.emitText(text, (defaults & 0x20000) != 0 ? null : style, (defaults & 4) != 0 ? 0 : color);
    }
}
