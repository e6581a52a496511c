// Stand-in for small Kotlin/Compose helpers merged under one name: list and set builders, the layout node
// that a Compose modifier node belongs to, and (as an instance) emoji2's metadata load callback.
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
    public abstract void onLoaded(EmojiMetadataRepo repo);

    public abstract void onFailed(Throwable error);

    public static List listOf(Object... items) {
        return ArraysKt.asList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** The layout node a modifier node is attached to, or null. */
    public static LayoutNodeImpl findLayoutNode(ModifierNode node) {
        return node != null ? node.layoutNode : null;
    }

    /** The layout node a modifier node is attached to; fails when it is not attached. */
    public static LayoutNodeImpl requireLayoutNode(ModifierNode node) {
        if (node.layoutNode == null) throw new IllegalStateException("node is not attached to a layout node");
        return node.layoutNode;
    }

    /** A one-item list holding value. */
    public static List wrap(Object value) {
        return CollectionsKt.listOf(value);
    }
}
