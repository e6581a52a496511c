// Stand-in for Compose's MutableInteractionSource as a text field reads it: whether the field has focus.
package unnamed;

public final class InteractionSource {
    public boolean focused;
}
