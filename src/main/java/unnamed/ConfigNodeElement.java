package unnamed;

/**
 * Element that creates a {@link ConfigModifierNode} holding the given config.
 */
public final class ConfigNodeElement extends ModifierNodeElement {
    public final NodeConfig config;

    public ConfigNodeElement(NodeConfig config) {
        this.config = config;
    }

    @Override
    public final ModifierNode createNode() {
        ConfigModifierNode configModifierNode = new ConfigModifierNode();
        configModifierNode.config = this.config;
        configModifierNode.enabled = true;
        return configModifierNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConfigNodeElement)) {
            return false;
        } else {
            return Equality.areEqual(this.config, ((ConfigNodeElement) other).config);
        }
    }

    /**
     * Reuses an existing node, so it sets the same two fields that createNode() does, enabled
     * included.
     */
    @Override
    public final void updateNode(ModifierNode node) {
        ConfigModifierNode configModifierNode = (ConfigModifierNode) node;
        configModifierNode.config = this.config;
        configModifierNode.enabled = true;
    }

    @Override
    public final int hashCode() {
        // Hashes only config plus constants, in line with equals. config must be non-null because
        // hashCode is called on it.
        return Boolean.hashCode(true) + Preconditions.hashBoolean(this.config.hashCode() * 31, 31, false);
    }
}
