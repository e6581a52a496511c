// Stand-in for Material 3's text field decoration layout: the container first, then the label, the placeholder
// while the text is empty, and the inner text field, each emitted into the composer.
package unnamed;

public final class FieldLayout {
    public static void decorate(String text, TwoArgFunction innerTextField, DecorationSlot slot, TwoArgFunction placeholder,
            TwoArgFunction label, boolean singleLine, boolean enabled, boolean isError, InteractionSource interactionSource,
            Padding padding, FieldColors colors, TwoArgFunction container, Composer composer, int changed, int changed1) {
        container.invoke(composer, 0);
        if (label != null) {
            label.invoke(composer, 0);
        }
        if (placeholder != null && text.isEmpty()) {
            placeholder.invoke(composer, 0);
        }
        innerTextField.invoke(composer, 0);
    }
}
