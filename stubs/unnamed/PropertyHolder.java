// Stand-in for Compose's z-order entry: a layout node with its place index.
package unnamed;

public class PropertyHolder {
    public LayoutNodeImpl node;
    public Integer index;
}
