// Stand-in for Compose's resolveDefaults: fills a text style's unset values for a layout direction.
package unnamed;

public final class TextStyleKt {
    public static final float DEFAULT_FONT_SIZE = 14f;

    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection direction) {
        return new TextStyle(Float.isNaN(style.fontSize) ? DEFAULT_FONT_SIZE : style.fontSize, style.direction != null ? style.direction : direction);
    }
}
