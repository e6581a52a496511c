// Stand-in for androidx.collection's MutableVector of text-input commands: its items and size, and clear.
package unnamed;

import java.util.Arrays;

public final class CommandQueue {
    public Object[] items = new Object[4];
    public int size;

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
