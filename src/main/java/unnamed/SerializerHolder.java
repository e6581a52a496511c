/*
 * Hands out the shared SerializerRegistry.INSTANCE as this type's serializer.
 */
package unnamed;

public final class SerializerHolder {

    public final ValueProvider serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
