// Stand-in for Compose's TextFieldValue as the selection sees it: the text.
package unnamed;

public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
