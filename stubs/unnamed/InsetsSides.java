// Stand-in for Compose's WindowInsetsSides: side bits (1 right in RTL, 2 left in RTL, 4 left in LTR,
// 8 right in LTR, 16 top, 32 bottom) and the name list of a toString.
package unnamed;

public final class InsetsSides {
    public static final int START = 4 | 1;
    public static final int END = 8 | 2;
    public static final int LEFT = 4 | 2;
    public static final int RIGHT = 8 | 1;

    public static void appendName(StringBuilder sb, String name) {
        if (sb.length() > 0) sb.append('+');
        sb.append(name);
    }
}
