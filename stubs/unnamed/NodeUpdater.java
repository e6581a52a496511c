// Stand-in for Compose's Updater: sets a property of the node the composer has open.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        composer.setNode(setter, value);
    }

    /** Records the key hash in the node's group, as Compose does before the modifier is set. */
    public static void finishKeyHash(Composer composer) {
        composer.changed(composer.compoundKeyHash);
    }
}
