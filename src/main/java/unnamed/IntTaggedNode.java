/*
 * Timestamped node carrying one int; assignFrom takes the int from a source that must be an
 * IntTaggedNode, and copyWithTimestamp re-creates it with another timestamp.
 */
package unnamed;

public final class IntTaggedNode extends TimestampedNode {
    public int value;
    public IntTaggedNode(int value, long timestamp) {
        super(timestamp);
        this.value = value;
    }

    @Override
    public final void assignFrom(TimestampedNode source) {
        this.value = ((IntTaggedNode) source).value;
    }

    @Override
    public final TimestampedNode copyWithTimestamp(long timestamp) {
        return new IntTaggedNode(this.value, timestamp);
    }
}
