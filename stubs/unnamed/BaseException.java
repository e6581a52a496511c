// Stand-in for kotlinx.serialization's SerializationException base: an unchecked exception with a message and cause.
package unnamed;

public class BaseException extends RuntimeException {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
