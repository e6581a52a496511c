// Stand-in for a holder cell attached to a node (its callers only keep it).
package unnamed;

public final class Cell {
}
