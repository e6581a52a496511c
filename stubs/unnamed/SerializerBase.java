// Stand-in for kotlinx.serialization's collection serializer base: writes a collection's elements and reads
// them one by one into a builder.
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerializerBase {
    public abstract SerialDescriptor descriptor();

    public abstract int sizeOf(Object value);

    public abstract Iterator elementsOf(Object value);

    public abstract void writeElements(Encoder encoder, Object value);

    public abstract void readElement(Decoder decoder, int index, Object builder);
}
