// Stand-in for Compose's ComposeUiNode companion (the node setters) and the vertical alignments rows use.
package unnamed;

public final class UiStatics {
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter setLocalMap = new NodeSetter(NodeSetter.LOCAL_MAP);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
    public static final VerticalAlignment top = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0F);

    UiStatics() {
    }
}
