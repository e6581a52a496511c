// The app theme's composition local of extra colours.
package unnamed;

public final class PaletteLocals {
    public static final ByteSerializer localPalette = new ByteSerializer(() -> new ColorPalette(ColorValue.packed(0xFF777777)), (byte) 0);
}
