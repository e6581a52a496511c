// Stand-in for an R8-merged Compose helper object that MessageStrings only creates; it has no members.
package unnamed;

public final class DefaultHelper {
}
