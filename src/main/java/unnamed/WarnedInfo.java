package unnamed;

/**
 * The server's warning to a reporter: its note, when it was given (the timestamp as sent) and the
 * guidelines page to read.
 */
public final class WarnedInfo {
    public final String message;
    public final long at;
    public final String guidelinesUrl;

    public WarnedInfo(String message, long at, String guidelinesUrl) {
        this.message = message;
        this.at = at;
        this.guidelinesUrl = guidelinesUrl;
    }
}
