// Stand-in for androidx.collection's MutableVector of text-input commands: items, size and clear.
package unnamed;

import java.util.Arrays;

public final class CommandQueue {
    public Object[] items = new Object[4];
    public int size;

    public void add(Object item) {
        if (size == items.length) items = Arrays.copyOf(items, size * 2);
        items[size++] = item;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
