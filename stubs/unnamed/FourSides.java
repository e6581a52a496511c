// Stand-in for Compose's four-sided values (left, top, right, bottom); NaN marks a side as unspecified.
package unnamed;

public final class FourSides {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FourSides(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
