// Stand-in for Compose's BiasAlignment: a position from -1 (start/top) through 0 (center) to 1 (end/bottom) on each axis.
package unnamed;

public final class AlignmentBias {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentBias(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
