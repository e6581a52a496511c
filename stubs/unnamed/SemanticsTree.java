// Stand-in for Compose's SemanticsOwner: the root of a host view's semantics nodes.
package unnamed;

public final class SemanticsTree {
    public UiNode root;

    public UiNode getRoot() {
        return root;
    }
}
