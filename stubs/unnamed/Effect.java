// Stand-in for a marker type of results (effects) that other marker types extend.
package unnamed;

public interface Effect {
}
