// Stand-in for a Compose value mapping built from a property holder: the holder's node and index.
package unnamed;

public final class PropertyMapping {
    public final Object node;
    public final Object index;

    private PropertyMapping(Object node, Object index) {
        this.node = node;
        this.index = index;
    }

    public static PropertyMapping of(PropertyHolder holder) {
        return new PropertyMapping(holder.node, holder.index);
    }
}
