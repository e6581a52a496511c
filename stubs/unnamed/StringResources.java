// Stand-in for Compose's stringResource: reads the string from the composing Activity's resources.
package unnamed;

public final class StringResources {
    public static String get(int id, Composer composer) {
        return composer.context.getResources().getString(id);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return composer.context.getResources().getString(id, args);
    }
}
