// Stand-in for a content-capture session: the view records taken in it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Session {
    public final List<ViewData> records = new ArrayList<>();
}
