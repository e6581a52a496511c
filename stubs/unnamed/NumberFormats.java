// Stand-in for Kotlin's check, in String.toDoubleOrNull, that a string is a valid floating-point literal.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberFormats {
    public static boolean isValidDouble(String s) {
        return StringsKt.toDoubleOrNull(s) != null;
    }
}
