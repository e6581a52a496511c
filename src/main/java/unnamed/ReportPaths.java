package unnamed;

/**
 * A server-given path that may be appended to the server address: slash-separated names of letters,
 * digits, '_', '~', '-' and inner dots (no "." or ".." segments, no query or fragment).
 */
public abstract class ReportPaths {
    public static final RegexPattern PATH_PATTERN =
            new RegexPattern("(?:/[A-Za-z0-9_~-]+(?:\\.[A-Za-z0-9_~-]+)*)+/?");
}
