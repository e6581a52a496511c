// Stand-in for Compose's content-scale math on sizes packed as two floats (width high, height low): the
// largest scale that fits the source in the destination.
package unnamed;

public final class SizeMath {
    public static float scaleFactor(long srcSize, long dstSize) {
        return Math.min(width(dstSize) / width(srcSize), height(dstSize) / height(srcSize));
    }

    private static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    private static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
