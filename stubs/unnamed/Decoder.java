// Stand-in for kotlinx.serialization's CompositeDecoder under the names the serializers call.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    Object decodeElement(SerialDescriptor descriptor, int index, ValueProvider deserializer, Object previousValue);

    long decodeLong(SerialDescriptor descriptor, int index);
}
