// Stand-in for a handler type that a HandlerHolder keeps and replaces.
package unnamed;

public interface Handler {
}
