package unnamed;

public abstract class MessageException extends BaseException {
    public final String message;

    /**
     * getMessage returns exactly this constructor string, including null.
     */
    public MessageException(String str, Throwable th) {
        super(str, th);
        message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
