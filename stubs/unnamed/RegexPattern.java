// Stand-in for Kotlin's kotlin.text.Regex: a compiled java.util.regex pattern with whole-input matching.
package unnamed;

import java.util.regex.Pattern;

public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this(regex, 0);
    }

    /** flags are java.util.regex.Pattern flags (0 for none). */
    public RegexPattern(String regex, int flags) {
        pattern = Pattern.compile(regex, flags);
    }

    /** True when the whole input matches. */
    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
