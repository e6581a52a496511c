// Stand-in for kotlinx.serialization's PrimitiveArrayBuilder: a growing primitive array and its size.
package unnamed;

public abstract class PrimitiveBuilder {
    public abstract Object toArray();

    public abstract int getSize();

    public abstract void ensureCapacity(int capacity);

    /** Makes room for one more element in builder. */
    public static void ensureCapacity(PrimitiveBuilder builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }
}
