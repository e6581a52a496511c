// Stand-in for Compose's ScaleFactor constants: SENTINEL is the bits of the unspecified (NaN) half.
package unnamed;

public final class ScaleFactors {
    public static final int SENTINEL = Float.floatToRawIntBits(Float.NaN);
}
