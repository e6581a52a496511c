// Stand-in for a record callback: told of each view recorded.
package unnamed;

public interface Callback {
    void onRecorded(ViewData view);
}
