/*
 * Two shared ByteSerializer constants, one over an ascending key source and one over a descending
 * source.
 */
package unnamed;

public abstract class SortKeys {
    public static final ByteSerializer ascendingOrder =
            new ByteSerializer(new AscendingKeySource((byte) 10), (byte) 0);

    public static final ByteSerializer descendingOrder = new ByteSerializer(DescendingKeySource.INSTANCE, (byte) 0);
}
