// Stand-in for Kotlin's collection extension functions used from Java; each hands on to kotlin.collections.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList plus(Collection items, Iterable more) {
        ArrayList result = new ArrayList(items);
        CollectionsKt.addAll(result, more);
        return result;
    }

    public static List append(Collection items, Object item) {
        return CollectionsKt.plus(items, item);
    }

    /** The last {@code count} items (the newest, for a list that is appended to). */
    public static List limit(int count, List items) {
        return CollectionsKt.takeLast(items, count);
    }

    public static boolean contains(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    /** joinToString with Kotlin's default-argument mask: bit 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
