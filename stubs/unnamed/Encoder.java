// Stand-in for kotlinx.serialization's Encoder/CompositeEncoder under the names the serializers call.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Encoder {
    Encoder beginStructure(SerialDescriptor descriptor);

    void encodeElement(SerialDescriptor descriptor, int index, ValueProvider serializer, Object value);

    void endStructure(SerialDescriptor descriptor);

    void beginElement(SerialDescriptor descriptor, int index);

    void encodeLong(long value);
}
