// Stand-in for Compose's LazyListScope: the items a lazy column shows, each a composable body.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListScope {
    public final List<ComposeLambda> items = new ArrayList<>();

    public void item(ComposeLambda content) {
        items.add(content);
    }
}
