// Stand-in for Compose's content-capture event: a node id appearing or disappearing at a time.
package unnamed;

public final class ViewAppearEvent {
    public final int id;
    public final long timestamp;
    public final EventType type;
    public final Object node;

    public ViewAppearEvent(int id, long timestamp, EventType type, Object node) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.node = node;
    }
}
