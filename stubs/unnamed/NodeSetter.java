// Stand-in for Compose's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier): which property of the open node a value sets.
package unnamed;

public final class NodeSetter {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCAL_MAP = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }
}
