// The app theme's composition local of extra colours.
package unnamed;

public final class PaletteLocals {
    public static final ByteSerializer localPalette = new ByteSerializer(() -> new ColorPalette((long) 0xFF777777 << 32), (byte) 0);
}
