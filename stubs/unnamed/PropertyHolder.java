// Stand-in for Compose's z-order entry: a layout node with its place index.
package unnamed;

public class PropertyHolder {
    public final LayoutNodeImpl node;
    public final Integer index;

    public PropertyHolder(LayoutNodeImpl node, Integer index) {
        this.node = node;
        this.index = index;
    }
}
