/*
 * Marker interface: an Effect with no members of its own.
 */
package unnamed;

public interface ResultMarker extends Effect {
}
