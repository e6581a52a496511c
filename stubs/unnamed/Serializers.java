// Stand-in for a generated serializer holder: the serializer of an object type (see SerializerRegistry).
package unnamed;

public final class Serializers {
    public static final ValueProvider INSTANCE = SerializerRegistry.INSTANCE;

    private Serializers() {
    }
}
