package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final byte kind;
    public final Comparator delegate;

    public ChainedComparator(Comparator delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public int compare(Object o, Object o1) {
        // Kind 0 breaks delegate ties by zIndex, then sortKey; any other kind needs a
        // ChainedComparator delegate and breaks its ties by index.
        return switch (this.kind) {
            case 0 -> {
                var result = this.delegate.compare(o, o1);
                if (result == 0) {
                    // Both arguments must be PropertyHolder, or the cast throws
                    // ClassCastException.
                    var node = ((PropertyHolder) o).node;
                    var otherNode = ((PropertyHolder) o1).node;
                    if (node.zIndex() == otherNode.zIndex()) {
                        result = Equality.compare(node.sortKey(), otherNode.sortKey());
                    } else {
                        result = Float.compare(node.zIndex(), otherNode.zIndex());
                    }
                }
                yield result;
            }
            default -> {
                var result = ((ChainedComparator) this.delegate).compare(o, o1);
                yield result == 0
                        ? (((Comparable) (((PropertyHolder) o).index)).compareTo(((PropertyHolder) o1).index))
                        : result;
            }
        };
    }
}
