/*
 * Abstract exception base that keeps its message in a field and returns that field from
 * getMessage.
 */
package unnamed;

public abstract class MessageException extends BaseException {
    public final String message;

    public MessageException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
