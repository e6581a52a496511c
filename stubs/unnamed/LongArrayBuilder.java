// Stand-in for kotlinx.serialization's LongArrayBuilder: a growing long array and its size.
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveBuilder {
    public long[] values;
    public int size;

    @Override
    public Object toArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public void ensureCapacity(int capacity) {
        if (values.length < capacity) values = Arrays.copyOf(values, Math.max(capacity, 2 * values.length));
    }
}
