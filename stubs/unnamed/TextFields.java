// Stand-in for Material's OutlinedTextField: an EditText showing value, hinted by the text its label emits, calling
// onValueChange with each edit and the Done action on the IME action.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    public static void outlinedField(String value, ValueCallback onValueChange, ModifierChain modifier,
            boolean readOnly, TypeStyle textStyle, ComposableContent label, boolean isError, Object placeholder,
            KeyboardSettings keyboard, KeyboardActionSettings actions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int changed2) {
        composer.emitField(value, onValueChange, composer.captureText(label), actions != null ? actions.onDone : null);
    }
}
