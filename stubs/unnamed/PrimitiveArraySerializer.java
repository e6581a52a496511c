// Stand-in for kotlinx.serialization's PrimitiveArraySerializer: writes a primitive array element by element
// and reads it through a growing builder, never through boxed iteration.
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public abstract class PrimitiveArraySerializer extends ListSerializerBase {
    public final SerialDescriptor arrayDescriptor;

    public PrimitiveArraySerializer(ValueProvider elementSerializer) {
        super(elementSerializer);
        this.arrayDescriptor = SerialDescriptorsKt.listSerialDescriptor(elementSerializer.getDescriptor());
    }

    public abstract PrimitiveBuilder newBuilder();

    public abstract void writeContent(Encoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor descriptor() {
        return arrayDescriptor;
    }

    @Override
    public final void writeElements(Encoder encoder, Object value) {
        int size = sizeOf(value);
        // Opens a plain structure without the size, where the library's serializer opens a
        // collection through beginCollection(descriptor, size).
        Encoder structure = encoder.beginStructure(arrayDescriptor);
        writeContent(structure, value, size);
        structure.endStructure(arrayDescriptor);
    }

    @Override
    public final Iterator elementsOf(Object value) {
        throw new IllegalStateException("a primitive array is written whole by writeContent");
    }

    @Override
    public final void addElement(int index, Object list, Object element) {
        throw new IllegalStateException("a primitive array is read into its builder by readElement");
    }
}
