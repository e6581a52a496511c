// Stand-in for a marker interface that R8 merged into ReportMessages: it has no members.
package unnamed;

public interface CompositeBehavior {
}
