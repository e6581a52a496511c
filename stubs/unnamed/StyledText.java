// Stand-in for Compose's AnnotatedString: here only its plain text.
package unnamed;

public final class StyledText {
    public final String raw;

    public StyledText(String raw) {
        this.raw = raw;
    }
}
