// Stand-in for a Kotlin compiler-made property reference (`receiver::name`): get() reads the property through
// its getter on the bound receiver.
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.PropertyReference0;

public class PropertyRef extends PropertyReference0 {
    public final byte kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        this(receiver, owner, name, signature, flags, (byte) 0);
    }

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Finds the getter by reflection, public ones only; a compiled reference calls it
        // directly.
        String signature = getSignature();
        try {
            Object receiver = getBoundReceiver();
            Method getter = receiver.getClass().getMethod(signature.substring(0, signature.indexOf('(')));
            return getter.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + getName(), e);
        }
    }
}
