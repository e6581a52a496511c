// Stand-in for Compose's currentSnapshot(): the thread's entered snapshot, else the global one.
package unnamed;

public final class SnapshotKt {
    public static final MutableSnapshot GLOBAL = new MutableSnapshot(null);

    public static Snapshot currentSnapshot() {
        Snapshot current = Snapshot.CURRENT.get();
        return current != null ? current : GLOBAL;
    }
}
