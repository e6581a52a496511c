// Stand-in for Compose's FillElement (fillMaxWidth): a chain of one full-width size element.
package unnamed;

import java.util.Collections;

public final class FillModifier extends ModifierChain {
    public FillModifier(float fraction) {
        super(Collections.singletonList(new Size(Float.NaN, Float.NaN, Float.NaN, fraction)));
    }
}
