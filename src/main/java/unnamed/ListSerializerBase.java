/*
 * Writes and reads list values as structures, passing each element through the one element
 * serializer; subclasses supply size, iteration and the list being filled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class ListSerializerBase extends SerializerBase {

    public final ValueProvider elementSerializer;

    public ListSerializerBase(ValueProvider elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void writeElements(Encoder encoder, Object value) {
        int size = sizeOf(value);
        SerialDescriptor descriptor = descriptor();
        Encoder structureEncoder = encoder.beginStructure(descriptor);
        Iterator iterator = elementsOf(value);
        // The loop runs sizeOf(value) times and calls next() without hasNext(), so the size must
        // equal the iterator's element count.
        for (int i = 0; i < size; i++) {
            structureEncoder.encodeElement(descriptor(), i, (ValueProvider) this.elementSerializer, iterator.next());
        }
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public void readElement(Decoder decoder, int index, Object obj) {
        addElement(index, obj, decoder.decodeElement(descriptor(), index, (ValueProvider) this.elementSerializer, null));
    }

    /**
     * The target must be an ArrayList; inserting at index shifts later elements, and an index
     * beyond its current size throws.
     */
    public void addElement(int index, Object list, Object element) {
        ((ArrayList) list).add(index, element);
    }
}
