// Stand-in for MaterialTheme's accessors as the result screen calls them.
package unnamed;

public final class MaterialTheme {
    public static Colors colors(Composer composer) {
        return (Colors) composer.consume(LocalColors.KEY);
    }

    public static StatsState stats(Composer composer) {
        return (StatsState) composer.consume(AppStateKeys.KEY);
    }
}
