// Stand-in for androidx.collection's IntSet table: keys with one metadata byte per slot, eight per long
// (below 128 = occupied, 0x80 = empty); the last long is a sentinel.
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class ControlTable {
    public final int[] keys;
    public final long[] metadata;

    public ControlTable(Collection<Integer> values) {
        metadata = new long[values.size() / 8 + 2];
        Arrays.fill(metadata, 0x8080808080808080L);
        keys = new int[metadata.length * 8];
        int slot = 0;
        for (int value : values) {
            keys[slot] = value;
            metadata[slot >> 3] &= ~(0xFFL << ((slot & 7) * 8));
            slot++;
        }
    }

    public boolean contains(int value) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (((metadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xFF) < 128 && keys[slot] == value) return true;
        }
        return false;
    }
}
