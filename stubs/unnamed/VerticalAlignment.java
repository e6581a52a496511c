// Stand-in for Compose's Alignment.Vertical: a bias from -1 (top) to 1 (bottom).
package unnamed;

public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    /** Offset of a child of height size in space. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1 + bias));
    }
}
