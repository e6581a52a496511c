package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's theme setting: follow the system, or always dark or light.
 */
public enum ThemeMode {
    System,
    Dark,
    Light;

    /** In declaration order, as the settings screen lists them. */
    public static final List<ThemeMode> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
