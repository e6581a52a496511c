// Stand-in for Compose's selection state holder: the selection in effect now.
package unnamed;

public final class SelectionState {
    public SelectionInfo current;
}
