// Stand-in for Compose's Modifier companion: the empty chain every modifier starts from.
package unnamed;

import java.util.Collections;

public final class ModifierCompanion extends ModifierChain {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Collections.emptyList());
    }
}
