// Stand-in for a Compose holder of one state value.
package unnamed;

public final class StateHolder {
    public Object value;
}
