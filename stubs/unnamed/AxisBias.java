// Stand-in for Compose's BiasAlignment.Horizontal: a position from -1 (start) to 1 (end) across a row.
package unnamed;

public final class AxisBias {
    public final float bias;

    public AxisBias(float bias) {
        this.bias = bias;
    }
}
