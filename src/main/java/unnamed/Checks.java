/*
 * Each method throws unconditionally with the given message, so none ever returns. The
 * Void-returning pair can still sit where an expression is expected.
 */
package unnamed;

/**
 * Helpers that always throw the matching exception with the given message.
 */
public abstract class Checks {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failArgument(String extra) {
        throw new IllegalArgumentException(extra);
    }

    public static final void requireState(String extra) {
        throw new IllegalStateException(extra);
    }

    public static final Void failState(String contextualInfo) {
        throw new IllegalStateException(contextualInfo);
    }
}
