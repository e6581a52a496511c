// Stand-in for Compose's TextFieldValue as the selection sees it: the text.
package unnamed;

public final class TextValue {
    public String text;
}
