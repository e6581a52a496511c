/*
 * Growable float buffer: values is the backing storage, size counts the slots in use, and toArray
 * copies only those.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends PrimitiveBuilder {

	public float[] values;
	public int size;

	@Override
	public final Object toArray() {
		return Arrays.copyOf(values, size);
	}

	@Override
	public final int getSize() {
		return size;
	}

	@Override
	public final void ensureCapacity(int capacity) {
		if (values.length < capacity) {
			int growCapacity = 2 * values.length;
			// Takes whichever is larger, double the old length or the request, e.g. length 4 asked
			// for 5 becomes 8, asked for 20 becomes 20.
			int newCapacity = capacity < growCapacity ? growCapacity : capacity;

			values = Arrays.copyOf(values, newCapacity);
		}
	}
}
