// The app theme's accessors as the settings screen calls them.
package unnamed;

public final class Theme {
    public static TypeScale typography(Composer composer) {
        return (TypeScale) composer.consume(TypeScaleLocals.localTypeScale);
    }

    public static ColorPalette colors(Composer composer) {
        return (ColorPalette) composer.consume(PaletteLocals.localPalette);
    }
}
