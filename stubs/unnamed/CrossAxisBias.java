// Stand-in for Compose's BiasAlignment.Vertical: a position from -1 (top) to 1 (bottom) down a column.
package unnamed;

public final class CrossAxisBias {
    public final float bias;

    public CrossAxisBias(float bias) {
        this.bias = bias;
    }
}
