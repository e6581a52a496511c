// Stand-in for a value a suspended call keeps in its continuation while it waits (SessionState).
package unnamed;

public interface SessionState {
}
