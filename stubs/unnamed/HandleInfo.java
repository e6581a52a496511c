// Stand-in for Compose's selectable info: the start and end offsets of a selection.
package unnamed;

public final class HandleInfo {
    public int start;
    public int end;

    @Override
    public String toString() {
        return "HandleInfo(start=" + start + ", end=" + end + ")";
    }
}
