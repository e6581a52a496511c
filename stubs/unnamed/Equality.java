// Stand-in for Kotlin's Intrinsics/compareTo/CoroutineScope helpers and Compose's modifier materializing, merged
// under one name: equality compares, compare orders, the scope helpers create and run coroutine scopes.
package unnamed;

import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Runs block in a child scope of the caller's context and returns when it and its children are done. */
    public static Object runInScope(Function2 block, Continuation cont) {
        return CoroutineScopeKt.coroutineScope(block, cont);
    }

    /** The renderer has no composed modifiers to expand, so a modifier materializes as itself. */
    public static <T extends Modifier> T materializeModifier(Composer composer, T modifier) {
        return modifier;
    }
}
