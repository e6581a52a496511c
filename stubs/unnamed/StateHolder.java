// Stand-in for a Compose holder of one state value (its caller only creates it).
package unnamed;

public final class StateHolder {
}
