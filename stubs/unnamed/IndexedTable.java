// Stand-in for a Compose int-keyed table (an int-to-object map) created with a starting capacity.
package unnamed;

public final class IndexedTable {
    public final Object[] slots;

    public IndexedTable(int capacity) {
        slots = new Object[capacity];
    }
}
