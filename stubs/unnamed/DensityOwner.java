// Stand-in for Compose's density holder (a scope that has a Density).
package unnamed;

public interface DensityOwner {
    Density density();
}
