// Stand-in for Compose's semantics modifier node: the node's configuration and whether it applies.
package unnamed;

public final class ConfigModifierNode extends ModifierNode {
    public NodeConfig config;
    public boolean enabled;
}
