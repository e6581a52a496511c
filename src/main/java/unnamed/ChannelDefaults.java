/*
 * Creates one shared serializer and one byte registry once, when the class first loads.
 */
package unnamed;

public abstract class ChannelDefaults {
    public static final ByteSerializer ENCODER;
    public static final ByteRegistry REGISTRY;

    static {
        ByteTag byteTag = new ByteTag((byte) 5);
        ENCODER = new ByteSerializer(byteTag, (byte) 1);
        REGISTRY = new ByteRegistry();
    }
}
