// Stand-in for kotlinx's thread-context helpers and Compose's currentValueOf: the coroutine context a thread
// runs in, Kotlin's function-arity check, and reading a composition local from a local map.
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public final class ContextUtils {
    private static final ThreadLocal<Object> CONTEXT = new ThreadLocal<>();

    public static Object updateThreadContext(Object context, Object countOrElement) {
        Object previous = CONTEXT.get();
        CONTEXT.set(context);
        return previous;
    }

    public static void restoreThreadContext(Object context, Object previous) {
        CONTEXT.set(previous);
    }

    public static void checkArity(int arity, Object function) {
        if (function instanceof FunctionBase base && base.getArity() != arity) {
            throw new ClassCastException(function + " does not take " + arity + " arguments");
        }
    }

    public static Object read(CompositionLocalMap locals, CompositionLocalKey key) {
        return locals.get(key);
    }
}
