/*
 * Orders PropertyHolder objects by a delegate comparator and breaks its ties according to kind.
 * Kind 0 falls back to the nodes' zIndex and then their sortKey. Any other kind needs a
 * ChainedComparator as its delegate and falls back to the holders' index.
 */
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
    public int compare(Object first, Object second) {
        return switch (this.kind) {
            case 0 -> {
                var result = this.delegate.compare(first, second);
                if (result == 0) {
                    var node = ((PropertyHolder) first).node;
                    var otherNode = ((PropertyHolder) second).node;
                    if (node.zIndex() == otherNode.zIndex()) {
                        result = Equality.compare(node.sortKey(), otherNode.sortKey());
                    } else {
                        // Unequal zIndex values decide the order without consulting sortKey; for
                        // example, 1.0 against 2.0 gives -1.
                        result = Float.compare(node.zIndex(), otherNode.zIndex());
                    }
                }
                yield result;
            }
            default -> {
                // A delegate that isn't a ChainedComparator throws ClassCastException here.
                var result = ((ChainedComparator) this.delegate).compare(first, second);
                yield result == 0
                        ? (((Comparable) (((PropertyHolder) first).index)).compareTo(((PropertyHolder) second).index))
                        : result;
            }
        };
    }
}
