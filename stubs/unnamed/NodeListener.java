// Stand-in for a Compose node-listener marker interface.
package unnamed;

public interface NodeListener {
}
