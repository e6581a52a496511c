// Stand-in for Material's LocalColorScheme and ColorScheme.fromToken: the scheme key and the colour of a role.
package unnamed;

public final class AppStateKeys {
    public static final ByteSerializer KEY = new ByteSerializer(() -> new StatsState(packed(0xFF6750A4), packed(0xFF625B71),
            packed(0xFFFFFBFE), packed(0xFF1C1B1F), packed(0xFFB3261E), packed(0xFF79747E)), (byte) 0);

    private AppStateKeys() {
    }

    private static long packed(int argb) {
        return (long) argb << 32;
    }

    public static long colorFor(StatsState scheme, ColorRole role) {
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
