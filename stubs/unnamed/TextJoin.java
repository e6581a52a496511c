// Stand-in for R8's outlined string-concatenation helpers: each joins its parts in order.
package unnamed;

public final class TextJoin {
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String join5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String joinAround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder begin(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String finish(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
