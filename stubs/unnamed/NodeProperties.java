// Stand-in for Compose's SemanticsProperties keys that traversal ordering reads.
package unnamed;

public final class NodeProperties {
    public static final PropertyKey traversalGroup = new PropertyKey("IsTraversalGroup");
    public static final PropertyKey traversalIndex = new PropertyKey("TraversalIndex");
}
