// Stand-in for Compose's Modifier companion as the UI code names it: the empty chain.
package unnamed;

import java.util.Collections;

public final class EmptyModifier extends ModifierChain {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
        super(Collections.emptyList());
    }
}
