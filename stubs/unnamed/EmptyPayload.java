// Stand-in for a lambda argument that carries nothing.
package unnamed;

public final class EmptyPayload {
}
