// Stand-in for Compose's Density(density, fontScale): a fixed screen scale and font scale.
package unnamed;

public final class FixedDensity implements Density {
    public final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
