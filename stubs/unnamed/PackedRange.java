// Stand-in for Compose's TextRange: a start and end offset packed in one long (start high, end low).
package unnamed;

public final class PackedRange {
    public long value;

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean sameAs(long range, PackedRange other) {
        return other != null && other.value == range;
    }
}
