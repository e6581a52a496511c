// Stand-in for a Compose node with a numeric state (2 = the excluded state).
package unnamed;

public final class NodeState {
    public int state;
}
