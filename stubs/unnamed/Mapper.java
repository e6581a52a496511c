// Stand-in for Kotlin's Function1 under the name its callers use: maps one value to another.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
