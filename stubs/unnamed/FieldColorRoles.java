// Stand-in for Material 3's outlined text field colour tokens: the scheme role each part of the field is drawn in.
package unnamed;

public final class FieldColorRoles {
    public static final ColorRole FOCUSED_TEXT = ColorRole.OnSurface;
    public static final ColorRole UNFOCUSED_TEXT = ColorRole.OnSurface;
    /**
     * These roles carry no opacity in this stub, unlike Material 3's outlined text field tokens,
     * which pair the disabled roles with separate disabled opacities that the colour defaults
     * apply.
     */
    public static final ColorRole DISABLED_TEXT = ColorRole.OnSurface;
    public static final ColorRole ERROR_TEXT = ColorRole.OnSurface;
    public static final ColorRole CURSOR = ColorRole.Primary;
    public static final ColorRole ERROR_CURSOR = ColorRole.Error;
    public static final ColorRole FOCUSED_INDICATOR = ColorRole.Primary;
    public static final ColorRole UNFOCUSED_INDICATOR = ColorRole.Outline;
    public static final ColorRole DISABLED_INDICATOR = ColorRole.OnSurface;
    public static final ColorRole ERROR_INDICATOR = ColorRole.Error;
    public static final ColorRole FOCUSED_LEADING_ICON = ColorRole.OnSurfaceVariant;
    public static final ColorRole UNFOCUSED_LEADING_ICON = ColorRole.OnSurfaceVariant;
    public static final ColorRole DISABLED_LEADING_ICON = ColorRole.OnSurface;
    public static final ColorRole ERROR_LEADING_ICON = ColorRole.OnSurfaceVariant;
    public static final ColorRole FOCUSED_TRAILING_ICON = ColorRole.OnSurfaceVariant;
    public static final ColorRole UNFOCUSED_TRAILING_ICON = ColorRole.OnSurfaceVariant;
    public static final ColorRole DISABLED_TRAILING_ICON = ColorRole.OnSurface;
    public static final ColorRole ERROR_TRAILING_ICON = ColorRole.Error;
    public static final ColorRole FOCUSED_LABEL = ColorRole.Primary;
    public static final ColorRole UNFOCUSED_LABEL = ColorRole.OnSurfaceVariant;
    public static final ColorRole DISABLED_LABEL = ColorRole.OnSurface;
    public static final ColorRole ERROR_LABEL = ColorRole.Error;
    public static final ColorRole PLACEHOLDER = ColorRole.OnSurfaceVariant;
    public static final ColorRole FOCUSED_SUPPORTING_TEXT = ColorRole.OnSurfaceVariant;
    public static final ColorRole UNFOCUSED_SUPPORTING_TEXT = ColorRole.OnSurfaceVariant;
    public static final ColorRole DISABLED_SUPPORTING_TEXT = ColorRole.OnSurface;
    public static final ColorRole ERROR_SUPPORTING_TEXT = ColorRole.Error;
    public static final ColorRole PREFIX = ColorRole.OnSurfaceVariant;
    public static final ColorRole SUFFIX = ColorRole.OnSurfaceVariant;
}
