// Stand-in for R8-merged singleton classes told apart by an index; ReportMessages only creates them.
package unnamed;

public final class IndexedInstance {
    public final int index;

    public IndexedInstance(int index) {
        this.index = index;
    }
}
