// Stand-in for Material's ColorScheme (colours packed as ColorValue packs them), which also caches the text field colours built from it.
package unnamed;

public final class ColorScheme {
    public final long primary;
    public final long secondary;
    public final long containerColor;
    public final long contentColor;
    public final long errorColor;
    public final long outlineColor;
    public FieldColors textFieldColorsCache;

    public ColorScheme(long primary, long secondary, long containerColor, long contentColor, long errorColor,
            long outlineColor) {
        this.primary = primary;
        this.secondary = secondary;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.errorColor = errorColor;
        this.outlineColor = outlineColor;
    }
}
