// Stand-in for Compose's ContentScale: the scale factor (packed as two floats) to draw a source size in a destination size.
package unnamed;

public interface ScaleStrategy {
    long computeScaleFactor(long srcSize, long dstSize);
}
