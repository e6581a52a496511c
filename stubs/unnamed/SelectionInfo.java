// Stand-in for Compose's Selection: the selected range of a text.
package unnamed;

public final class SelectionInfo {
    public int start;
    public int end;
}
