// Stand-in for Compose's node helpers: invalidating a modifier node and resolving a tint for a layout direction.
package unnamed;

public final class NodeUtils {
    public static void invalidate(ModifierNode node) {
        node.invalidated = true;
    }

    /** A color tint reads the same in both directions, so it resolves to itself. */
    public static Object resolve(Object tint, LayoutDirection direction) {
        return tint;
    }
}
