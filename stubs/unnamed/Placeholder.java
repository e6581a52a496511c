// Stand-in for an R8-merged marker interface with no members.
package unnamed;

public interface Placeholder {
}
