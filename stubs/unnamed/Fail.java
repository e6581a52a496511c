// Stand-in for Kotlin's when-failure helper (it throws) and a warning logger, merged by R8 with small value objects
// told apart by kind (a shape's zero corner size, arrangement tokens).
package unnamed;

import android.util.Log;
import kotlin.NoWhenBranchMatchedException;

public final class Fail {
    public final byte kind;

    public Fail(byte kind) {
        this.kind = kind;
    }

    /** Logs message as a warning; the caller goes on. */
    public static void warn(String message) {
        Log.w("Fail", message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
