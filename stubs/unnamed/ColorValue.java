// Stand-in for Compose's Color, packed into a long the way Compose packs an sRGB colour: ARGB in the high 32 bits.
package unnamed;

public final class ColorValue {
    public static final long TRANSPARENT = 0L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Packs an ARGB colour, as Compose's Color(0xAARRGGBB) does. */
    public static long packed(int argb) {
        return (long) argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The same colour with the given alpha (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color) & 0x00FFFFFF | Math.round(alpha * 255f) << 24;
        return (long) argb << 32;
    }
}
