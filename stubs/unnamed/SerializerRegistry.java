// Stand-in for a generated serializer of an object type (one value, no fields), here Unit's: writes nothing and
// reads back Unit, with kotlinx's Unit descriptor.
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerRegistry implements ValueProvider {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    private SerializerRegistry() {
    }

    @Override
    public Object await(InputSource input) {
        return UnitValue.INSTANCE;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.serializer(Unit.INSTANCE).getDescriptor();
    }

    /** An object has no fields, so nothing is written. */
    @Override
    public void set(OutputSink output, Object value) {
    }
}
