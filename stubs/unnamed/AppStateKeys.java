// Stand-in for Material's LocalColorScheme and ColorScheme.fromToken: the scheme key and the colour of a role.
package unnamed;

import static unnamed.ColorValue.packed;

public final class AppStateKeys {
    public static final ByteSerializer KEY = new ByteSerializer(() -> new ColorScheme(packed(0xFF2255AA), packed(0xFF555566),
            packed(0xFFFFFFFF), packed(0xFF111111), packed(0xFFCC2222), packed(0xFF777777)), (byte) 0);

    /**
     * Unlisted roles fall back to contentColor, while Material gives each role its own colour.
     */
    public static long colorFor(ColorScheme scheme, ColorRole role) {
        switch (role) {
            case Primary:
                return scheme.primary;
            case Error:
                return scheme.errorColor;
            case OnSurfaceVariant:
                return scheme.secondary;
            case Outline:
                return scheme.outlineColor;
            default:
                return scheme.contentColor;
        }
    }
}
