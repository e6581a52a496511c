// Stand-in for kotlinx.coroutines' debug helpers: an object's identity as hex.
package unnamed;

public abstract class BaseResource {
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
