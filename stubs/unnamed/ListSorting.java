// Stand-in for Kotlin's sortWith: sorts a list in place, stably, with a comparator.
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListSorting {
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) list.sort(comparator);
    }
}
