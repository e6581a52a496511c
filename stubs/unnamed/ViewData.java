// Stand-in for a content-capture view record (a node id and its text), as a type only.
package unnamed;

public final class ViewData {
}
