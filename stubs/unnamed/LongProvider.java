// Stand-in for kotlinx.serialization's Long serializer: a long as 8 big-endian bytes, with kotlinx's Long
// descriptor.
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Any IOException from reading or writing is rethrown as UncheckedIOException, so callers handle
 * no checked exceptions.
 */
public final class LongProvider implements ValueProvider {
    public static final LongProvider INSTANCE = new LongProvider();

    private LongProvider() {
    }

    @Override
    public Object await(InputSource input) {
        try {
            return input.readLong();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor();
    }

    @Override
    public void set(OutputSink output, Object value) {
        try {
            new DataOutputStream(output).writeLong((Long) value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
