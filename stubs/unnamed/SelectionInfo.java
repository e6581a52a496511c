// Stand-in for Compose's Selection: the selected range of a text.
package unnamed;

public final class SelectionInfo {
    public final int start;
    public final int end;

    public SelectionInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
