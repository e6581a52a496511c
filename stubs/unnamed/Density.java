// Stand-in for Compose's Density: the screen scale that sizes are measured in.
package unnamed;

public interface Density {
}
