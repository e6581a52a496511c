// Stand-in for small Kotlin/R8 helpers merged under one name: hash steps, message builders, an exception
// factory and the protobuf value-case table of the preferences proto.
package unnamed;

public final class Preconditions {
    /** Value-case numbers of the preference value, in the order of its case enum (the last is "not set"). */
    public static final int[] VALUE_CASES = {1, 2, 3, 4, 5, 6, 7, 8, 0};

    /** Enum index of a value-case number: the reverse of VALUE_CASES. */
    public static int caseIndex(int valueCase) {
        for (int i = 0; i < VALUE_CASES.length; i++) {
            if (VALUE_CASES[i] == valueCase) return i;
        }
        throw new IllegalArgumentException("Unknown value case: " + valueCase);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(String a, float b, String c, float d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String rangeMessage(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String indexMessage(String message, int index) {
        return message + index;
    }

    public static IllegalStateException newIllegalState(String message) {
        return new IllegalStateException(message);
    }
}
