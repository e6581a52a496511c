// Stand-in for Compose's DrawScope: records the text runs drawn into it and the parts shown selected.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrawScope {
    public final List<String> runs = new ArrayList<>();
    public final List<String> selected = new ArrayList<>();
}
