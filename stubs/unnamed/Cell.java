// Stand-in for a mutable holder cell attached to a node.
package unnamed;

public final class Cell {
    public Object value;
}
