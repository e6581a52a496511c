// Stand-in for Compose's LocalTextSelectionColors: by default a blue handle over a 40% blue background.
package unnamed;

public final class SelectionColorsKey extends CompositionLocalKey {
    public static final SelectionColorsKey LOCAL = new SelectionColorsKey();
    private static final long HANDLE = ColorValue.packed(0xFF2255AA);

    @Override
    public Object defaultValue() {
        return new SelectionColors(HANDLE, ColorValue.withAlpha(0.4f, HANDLE));
    }
}
