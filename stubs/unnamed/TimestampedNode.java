// Stand-in for Compose's snapshot StateRecord: a value record tagged with the snapshot id that wrote it.
package unnamed;

public abstract class TimestampedNode {
    public long timestamp;

    public TimestampedNode(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract void assignFrom(TimestampedNode source);

    public abstract TimestampedNode copyWithTimestamp(long timestamp);
}
