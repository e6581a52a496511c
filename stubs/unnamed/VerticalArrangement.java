// Stand-in for Compose's Arrangement.Vertical: places children of the given sizes along a column.
package unnamed;

public interface VerticalArrangement {
    float spacing();

    void arrangeVertically(int totalSize, Density density, int[] sizes, int[] outPositions);
}
