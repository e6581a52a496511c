// Stand-in for a packed bounds array: two longs per node (left and top, then right and bottom, high and low
// 32 bits).
package unnamed;

public final class NodeBounds {
    public Object values = new long[0];
}
