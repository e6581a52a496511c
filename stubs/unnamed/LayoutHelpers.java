// Stand-in for Compose helpers merged under one name: Arrangement.Start, Modifier.selectable, the animated-content
// style, the autofill check of a semantics configuration, and kotlinx's unboxing of a job state.
package unnamed;

public final class LayoutHelpers {
    public static final HorizontalArrangement start = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = layoutDirection == LayoutDirection.Ltr ? i : sizes.length - 1 - i;
            outPositions[index] = layoutDirection == LayoutDirection.Ltr ? position : totalSize - position - sizes[index];
            position += sizes[index];
        }
    };
    /** The default enter/exit style of content inside an animated container. */
    public static final Object DEFAULT_STYLE = "fadeIn+fadeOut";

    public static ModifierChain selectable(Modifier modifier, boolean selected, RoleValue role, Action onClick) {
        return ModifierChain.of(modifier).then(new ModifierChain.Selectable(selected, role, onClick));
    }

    /** Adds the animated-content style element for the given transition. */
    public static Modifier applyStyle(Modifier modifier, Object transition, Object style) {
        return ModifierChain.of(modifier).then(new Object[]{transition, style});
    }

    /** True when the configuration marks its node as one autofill fills (a content type or an autofill action). */
    public static boolean isAutofillable(SemanticsConfig config) {
        for (Object key : config.entries.keySet()) {
            String name = key instanceof PropertyKey ? ((PropertyKey) key).name : "";
            if (name.equals("ContentType") || name.equals("ContentDataType") || name.equals("OnAutofillText")) return true;
        }
        return false;
    }

    /** A job state as its value: a finished job's state is its own value, so nothing is boxed here. */
    public static Object unboxState(Object state) {
        return state;
    }
}
