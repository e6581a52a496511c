// The app theme: its light and dark colours, provided to the screens, and their accessors as the settings screen calls them.
package unnamed;

import static unnamed.ColorValue.packed;

public final class Theme {
    // Primary, OnSurfaceVariant, surface, OnSurface, Error, Outline; each text colour reads at 4.5 to 1 or better on
    // its theme's window.
    private static final ColorScheme LIGHT = new ColorScheme(packed(0xFF2255AA), packed(0xFF555566), packed(0xFFFFFFFF),
            packed(0xFF111111), packed(0xFFBA1A1A), packed(0xFF74777F));
    private static final ColorScheme DARK = new ColorScheme(packed(0xFFA8C7FA), packed(0xFFC4C6D0), packed(0xFF1A1B20),
            packed(0xFFE3E3E8), packed(0xFFFFB4AB), packed(0xFF8E9099));
    private static final ColorPalette LIGHT_PALETTE = new ColorPalette(packed(0xFF666666));
    private static final ColorPalette DARK_PALETTE = new ColorPalette(packed(0xFFAAAAAA));

    /** Provides the colour scheme and the extra colours of the light or the dark theme to what is composed next. */
    public static void provide(Composer composer, boolean dark) {
        composer.provided.put(AppStateKeys.KEY, dark ? DARK : LIGHT);
        composer.provided.put(PaletteLocals.localPalette, dark ? DARK_PALETTE : LIGHT_PALETTE);
    }

    public static TypeScale typography(Composer composer) {
        return (TypeScale) composer.consume(TypeScaleLocals.localTypeScale);
    }

    public static ColorPalette colors(Composer composer) {
        return (ColorPalette) composer.consume(PaletteLocals.localPalette);
    }
}
