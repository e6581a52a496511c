// Stand-in for Compose's tint modifier node: the tint settings and its resolved, cached state.
package unnamed;

public final class TintNode extends ModifierNode {
    public Object tint;
    public boolean enabled;
    public int alignment;
    public int cachedWidth;
    public int cachedHeight;
    public Object resolvedTint;
    public boolean dirty;
}
