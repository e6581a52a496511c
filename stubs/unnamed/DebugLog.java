// Stand-in for Compose's debug reporter: logs a message that points at a misuse.
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static void report(String message) {
        Log.w("Compose", message);
    }
}
