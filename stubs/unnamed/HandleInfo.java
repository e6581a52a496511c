// Stand-in for Compose's selectable info: the start and end offsets of a selection.
package unnamed;

public final class HandleInfo {
    public final int start;
    public final int end;

    public HandleInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "HandleInfo(start=" + start + ", end=" + end + ")";
    }
}
