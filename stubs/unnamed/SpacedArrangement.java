// Stand-in for Compose's Arrangement.spacedBy(space, alignment) for rows.
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement {
    public final float space;
    public final SpacingAlignment alignment;

    public SpacedArrangement(float space, SpacingAlignment alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Unlike Compose, rounds space without density scaling and ignores alignment.
        int gap = Math.round(space);
        LayoutHelpers.start.arrange(density, totalSize, sizes, layoutDirection, outPositions);
        for (int i = 0; i < sizes.length; i++) {
            int index = layoutDirection == LayoutDirection.Ltr ? i : sizes.length - 1 - i;
            outPositions[index] += layoutDirection == LayoutDirection.Ltr ? gap * i : -gap * i;
        }
    }
}
