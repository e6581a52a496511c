// Stand-in for Kotlin's failure helpers (require/check/when failures), each static method throwing, merged by
// R8 with small value objects told apart by kind (a shape's zero corner size, arrangement tokens).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Fail {
    public final byte kind;

    public Fail(byte kind) {
        this.kind = kind;
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A rejected argument value, as a require(...) with this message. */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
