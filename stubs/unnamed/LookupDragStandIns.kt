// Stand-ins for Compose's drag gesture internals under R8 short names (used by LookupContinuation kind 3):
// the drag node with its event channel and start/stop/cancel handling, the drag events, the event holder,
// the mutation priority and the drag block.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A drag event. */
open class nu

/** A drag start. */
class lu : nu()

/** A drag stop. */
class mu : nu()

/** A drag cancel. */
class ju : nu()

/** Holds the drag event being handled. */
class v21 {
    var e: nu? = null
}

/** How urgent a mutation is. */
enum class oo0 { UserInput }

/** A drag node: its event channel y, its drag state V, and V0/W0/U0 for a drag's start, stop and cancel. */
class p81(
    val y: Channel<nu>?,
    private val onStart: (lu) -> Unit,
    private val onStop: (mu) -> Unit,
    private val onCancel: () -> Unit,
) {
    val V = State()

    fun V0(start: lu) = onStart(start)

    fun W0(stop: mu) = onStop(stop)

    fun U0() = onCancel()

    /** Runs one drag at a time: g runs block once the previous drag has ended. */
    class State {
        private val mutex = Mutex()

        suspend fun g(priority: oo0, block: f): Any? = mutex.withLock { block() }
    }
}

/** The drag block: runs action with the drag state. */
class f(private val action: p5, private val state: p81.State, completion: Any?, kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = action(state)
}
