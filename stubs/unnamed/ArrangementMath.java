// Stand-in for Compose's Arrangement helpers: centers children of the given sizes in the total size.
package unnamed;

public final class ArrangementMath {
    /** Writes each child's start; with reverseInput the children are laid out from the last one. */
    public static void placeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverseInput ? sizes.length - 1 - i : i;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }
}
