// Stand-in for kotlinx.coroutines' ChildHandle: the link of a child to its parent job, removed by dispose.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface ChildHandle extends DisposableHandle {
}
