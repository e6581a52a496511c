// Stand-in for a value a suspended call keeps in its continuation while it waits (ContextHolder).
package unnamed;

public interface ContextHolder {
}
