// Stand-ins for Compose's drag gesture internals (used by LookupContinuation kind 3): the drag node with its
// event channel and start/stop/cancel handling, the drag events, the mutation priority, and the wait for a
// drag's end.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A drag event. */
open class DragEvent

class DragStarted : DragEvent()

class DragStopped : DragEvent()

class DragCancelled : DragEvent()

/** How urgent a mutation is. */
enum class MutatePriority { UserInput }

/** A drag node: its event channel, its drag state, and what a drag's start, stop and cancel run. */
class DragNode(
    val channel: Channel<DragEvent>?,
    private val onStart: (DragStarted) -> Unit,
    private val onStop: (DragStopped) -> Unit,
    private val onCancel: () -> Unit,
) {
    val dragState = DragState()

    fun onDragStarted(start: DragStarted) = onStart(start)

    fun onDragStopped(stop: DragStopped) = onStop(stop)

    fun onDragCancelled() = onCancel()
}

/** Runs one drag at a time: drag runs block once the previous drag has ended. */
class DragState {
    private val mutex = Mutex()

    suspend fun drag(priority: MutatePriority, block: suspend () -> Unit) = mutex.withLock { block() }
}

/** Takes events from node's channel until one ends the drag, keeping the last in event. */
suspend fun awaitDragEnd(event: Ref.ObjectRef<DragEvent?>, node: DragNode) {
    val channel = node.channel ?: return
    while (event.element !is DragStopped && event.element !is DragCancelled) {
        event.element = channel.receive()
    }
}
