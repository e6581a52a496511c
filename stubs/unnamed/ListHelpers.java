// Stand-in for Kotlin's listOf(vararg): a read-only list of the elements.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static List listOf(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
