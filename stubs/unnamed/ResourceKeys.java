// Stand-in for Compose's LocalContext and LocalResources keys: static composition locals with no default.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceKeys {
    public static final ByteSerializer contextKey = new ByteSerializer(notProvided("LocalContext"), (byte) 0);
    public static final ByteSerializer resourcesKey = new ByteSerializer(notProvided("LocalResources"), (byte) 0);

    private static Function0<Object> notProvided(String name) {
        return () -> {
            throw new IllegalStateException("no value provided for " + name);
        };
    }
}
