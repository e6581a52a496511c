/*
 * Holds a shared cached Boolean and a default serializer that is built once, at class load.
 */
package unnamed;

public abstract class Defaults {
    public static Boolean cachedValue;
    public static final ByteSerializer defaultArgs;

    static {
        defaultArgs = new ByteSerializer(new DefaultsFactory((byte) 11), (byte) 1);
    }
}
