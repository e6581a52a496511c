// Stand-in for Compose's Arrangement.Horizontal: places children of the given sizes along a row.
package unnamed;

public interface HorizontalArrangement {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
