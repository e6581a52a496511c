// Stand-in for a value a suspended call keeps in its continuation while it waits.
package unnamed;

public interface PendingValue {
}
