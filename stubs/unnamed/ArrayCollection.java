// Stand-in for Kotlin's ArrayAsCollection: a fixed array seen as a collection.
package unnamed;

import java.util.AbstractList;

public final class ArrayCollection extends AbstractList {
    private final Object[] items;

    public ArrayCollection(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
