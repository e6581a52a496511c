// Stand-in for Kotlin's kotlin.text string extensions used from Java (merged under several names); each
// hands on to kotlin.text.StringsKt.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class Strings {
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** The number a digit string stands for, or null when it is no valid long. */
    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String trimEnd(String s, char c) {
        return StringsKt.trimEnd(s, new char[]{c});
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static int indexOf(CharSequence s, String part, int startIndex, int mask) {
        return StringsKt.indexOf(s, part, startIndex, false);
    }

    /** Index of c in s from startIndex (the place of a digit in its alphabet), or -1. */
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, startIndex, false);
    }

    public static List split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringAfter(String s, char delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String substringAfterString(String s, String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    /** The text with its %XX escapes decoded ('+' kept), or null when an escape is malformed. */
    public static String urlDecode(String s) {
        try {
            return java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }
}
