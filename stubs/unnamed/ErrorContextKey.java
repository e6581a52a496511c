// Stand-in for Compose's composition error context key: a marker type, it has no members.
package unnamed;

public interface ErrorContextKey {
}
