package unnamed;

public final class DetailedException extends MessageException {
    // mask bit 4 drops the details, bit 8 drops the cause
    public DetailedException(String message, String details, Exception cause, int mask) {
        // Details follow a newline only when non-blank: "Failed" with "x" gives "Failed\nx".
        super(
                message.concat((mask & 4) == 0 && details != null && !Strings.isBlank(details) ? "\n".concat(details) : ""),
                (mask & 8) != 0 ? null : cause
        );
    }
}
