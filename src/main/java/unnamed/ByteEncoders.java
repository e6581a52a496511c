/*
 * Builds one shared serializer once, when the class loads.
 */
package unnamed;

public abstract class ByteEncoders {
    public static final ByteSerializer ENCODER;

    static {
        ByteTag byteTag = new ByteTag((byte) 4);
        ENCODER = new ByteSerializer(byteTag, (byte) 0);
    }
}
