// Stand-in for Compose's modifier chain (CombinedModifier): the elements in order; the renderer reads only the click
// action a selectable element carries.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class ModifierChain implements UiModifier {
    public final List<Object> elements;

    public ModifierChain(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    /** The modifier as a chain: a chain itself, any other modifier as a chain of that one element. */
    public static ModifierChain of(Modifier modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier
                : new ModifierChain(Collections.singletonList(modifier));
    }

    /** This chain followed by element (a chain's elements are appended one by one). */
    public final ModifierChain then(Object element) {
        List<Object> all = new ArrayList<>(elements);
        if (element instanceof ModifierChain) all.addAll(((ModifierChain) element).elements);
        else all.add(element);
        return new ModifierChain(all);
    }

    /** The click action of the last clickable element, or null. */
    public final Function0 clickAction() {
        Function0 action = null;
        for (Object element : elements) {
            if (element instanceof Selectable) action = ((Selectable) element).onClick;
        }
        return action;
    }

    /** A padding element: start, top, end, bottom in dp. */
    public static final class Padding {
        public final float start, top, end, bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** A size element; NaN leaves that bound open, and fraction > 0 fills that share of the width. */
    public static final class Size {
        public final float minHeight, maxHeight, height, fraction;

        public Size(float minHeight, float maxHeight, float height, float fraction) {
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.height = height;
            this.fraction = fraction;
        }
    }

    /** A selectable element: selected state, role and the click action. */
    public static final class Selectable {
        public final boolean selected;
        public final RoleValue role;
        public final Function0 onClick;

        public Selectable(boolean selected, RoleValue role, Function0 onClick) {
            this.selected = selected;
            this.role = role;
            this.onClick = onClick;
        }
    }
}
