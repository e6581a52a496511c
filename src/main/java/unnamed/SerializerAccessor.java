package unnamed;

public final class SerializerAccessor {
    /**
     * Every call returns the same shared Serializers.INSTANCE.
     */
    public final ValueProvider serializer() {
        return Serializers.INSTANCE;
    }
}
