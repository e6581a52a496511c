// Stand-in for Compose's Text as the settings screen calls it; defaults bit 0x4 marks the colour as defaulted.
package unnamed;

public final class TextComposables {
    public static void text(String text, ModifierChain modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TypeStyle style,
            Composer composer, int changed, int defaults) {
        TextButton.text(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, defaults);
    }
}
