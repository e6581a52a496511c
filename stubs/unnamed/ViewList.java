// Stand-in for androidx.collection's MutableObjectList: a growable array with public items and size.
package unnamed;

import java.util.Arrays;

public final class ViewList {
    public Object[] items = new Object[4];
    public int size;

    public void add(Object item) {
        if (size == items.length) items = Arrays.copyOf(items, size * 2);
        items[size++] = item;
    }

    /**
     * Matches by identity and returns nothing, where MutableObjectList matches with equals and
     * returns whether it removed one.
     */
    public void remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                System.arraycopy(items, i + 1, items, i, size - i - 1);
                items[--size] = null;
                return;
            }
        }
    }
}
