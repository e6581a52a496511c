package unnamed;

public final class SerializerAccessor {
    /**
     * Every call returns the same shared SerializerRegistry.INSTANCE.
     */
    public final ValueProvider serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
