// Stand-in for a suspend function object: execute runs it with an argument and the caller's continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
    Object execute(Object argument, Continuation continuation);
}
