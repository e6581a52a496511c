// Stand-in for a value a suspended call keeps in its continuation while it waits (PendingValue).
package unnamed;

public interface PendingValue {
}
