// Stand-in for helpers merged under one name: Compose's padding modifiers, the retry button's content, kotlinx's
// disposed-task marker, and Compose's read of the "debug.layout" system property.
package unnamed;

public class ModifierBuilders {
    public static final DisposedMarker DISPOSED_TASK = new DisposedMarker("removed task");
    public static final ComposableContent RETRY_BUTTON_CONTENT = new ComposableContent(0, new HomeScreenContent((byte) 13));

    public static ModifierChain padding(Modifier modifier, float all) {
        return ModifierChain.of(modifier).then(new ModifierChain.Padding(all, all, all, all));
    }

    /** padding(horizontal, vertical); defaults bit 1 leaves horizontal at 0, bit 2 vertical. */
    public static ModifierChain paddingDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        if ((defaults & 1) != 0) horizontal = 0.0F;
        if ((defaults & 2) != 0) vertical = 0.0F;
        return ModifierChain.of(modifier).then(new ModifierChain.Padding(horizontal, vertical, horizontal, vertical));
    }

    /** The "debug.layout" system property (show layout bounds), false when it cannot be read. */
    public static boolean readShowLayoutBounds() {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("getBoolean", String.class, boolean.class)
                    .invoke(null, "debug.layout", false);
            return Boolean.TRUE.equals(value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
