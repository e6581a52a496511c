// Stand-in for Compose's TextStyle: font size (NaN when unset) and text direction (null when unset).
package unnamed;

public final class TextStyle {
    public final float fontSize;
    public final LayoutDirection direction;

    public TextStyle(float fontSize, LayoutDirection direction) {
        this.fontSize = fontSize;
        this.direction = direction;
    }
}
