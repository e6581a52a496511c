// Stand-in for Compose's "Empty" marker object type: a marker, it has no members.
package unnamed;

public interface EmptyValue {
}
