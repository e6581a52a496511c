// Stand-in for MaterialTheme's accessors as the result screen calls them.
package unnamed;

public final class MaterialTheme {
    public static ScreenTypography colors(Composer composer) {
        return (ScreenTypography) composer.consume(LocalScreenTypography.KEY);
    }

    public static ColorScheme stats(Composer composer) {
        return (ColorScheme) composer.consume(AppStateKeys.KEY);
    }
}
