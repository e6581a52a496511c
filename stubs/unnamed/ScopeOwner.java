// Stand-in for kotlinx.coroutines' CoroutineScope as the job code names it: something that owns a context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopeOwner {
    CoroutineContext getScope();
}
