/*
 * Contract pairing a serial descriptor with a read from an input and a write to an output.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueProvider {
    Object await(InputSource continuation);

    SerialDescriptor getDescriptor();

    void set(OutputSink index, Object element);
}
