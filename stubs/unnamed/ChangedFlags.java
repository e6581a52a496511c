// Stand-in for Compose's changed-flags update on a restarted composable: the per-parameter "same/different"
// bits become "uncertain" (0), and only the force bit (bit 0) is kept.
package unnamed;

public final class ChangedFlags {
    public static int update(int flags) {
        return flags & 1;
    }
}
