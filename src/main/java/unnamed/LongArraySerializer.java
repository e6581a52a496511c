/*
 * Serialises long arrays: writing encodes the first size values in order, while reading appends
 * each decoded long to a builder that starts with ten slots and size zero.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArraySerializer {

    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongProvider.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        long[] values = (long[]) obj;
        return values.length;
    }

    @Override
    public final PrimitiveBuilder newBuilder() {
        long[] values = new long[10];
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.values = values;
        longArrayBuilder.size = 0;
        return longArrayBuilder;
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int size) {
        long[] values = (long[]) obj;
        for (int i = 0; i < size; i++) {
            long value = values[i];
            encoder.beginElement(arrayDescriptor, i);
            encoder.encodeLong(value);
        }
    }

    @Override
    public final void readElement(Decoder decoder, int index, Object obj) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        long value = decoder.decodeLong(arrayDescriptor, index);
        // Capacity is ensured before the store; without it the eleventh element would write index
        // 10 of the initial ten-slot array.
        PrimitiveBuilder.ensureCapacity(longArrayBuilder);
        // The position comes from size, not index, so elements must arrive in order.
        longArrayBuilder.values[longArrayBuilder.size++] = value;
    }

    public LongArraySerializer(ValueProvider valueProvider) {
        super(valueProvider);
    }
}
