// Stand-in for Compose's LayoutNode: its semantics id and configuration, layout direction, z-order keys and
// whether it is deactivated.
package unnamed;

public class LayoutNodeImpl {
    public int semanticsId;
    public int slot;
    public boolean isDeactivated;
    public float zIndex;
    public int placeOrder;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public SemanticsConfig config;

    public SemanticsConfig semanticsConfig() {
        return config;
    }

    public float zIndex() {
        return zIndex;
    }

    public int sortKey() {
        return placeOrder;
    }
}
