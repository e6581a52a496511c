// Stand-in for Compose's Snapshot: the snapshot a thread works in, entered and restored around a block.
package unnamed;

public class Snapshot {
    static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();
    public boolean disposed;

    public Snapshot enter() {
        Snapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void restore(Snapshot previous) {
        CURRENT.set(previous);
    }

    public void dispose() {
        disposed = true;
    }
}
