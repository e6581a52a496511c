// Stand-in for Compose's MutableSnapshot: a snapshot that can nest a child and apply it to its parent.
package unnamed;

public class MutableSnapshot extends Snapshot {
    public final MutableSnapshot parent;
    public boolean applied;

    public MutableSnapshot(MutableSnapshot parent) {
        this.parent = parent;
    }

    public MutableSnapshot takeNestedMutableSnapshot(Object readObserver, Object writeObserver) {
        // A disposed snapshot gives null here, where Compose throws; both observers are ignored.
        return disposed ? null : new MutableSnapshot(this);
    }

    public ApplyResult apply() {
        if (disposed || applied || (parent != null && parent.disposed)) return new ApplyResult(false);
        applied = true;
        return new ApplyResult(true);
    }

    public static final class ApplyResult {
        public final boolean succeeded;

        public ApplyResult(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public void check() {
            if (!succeeded) throw new IllegalStateException("snapshot not applied");
        }
    }
}
