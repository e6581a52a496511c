// Stand-ins for kotlinx.coroutines flow internals under R8 short names (used by LookupContinuation's
// sharing and frame kinds): flow/collector wrappers, first-matching, distinct, buffer, transform-latest,
// the no-op collector, the empty context, the overflow policy and the receive/lock/unlock calls.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex

/** The buffer overflow policy. */
typealias fe = kotlinx.coroutines.channels.BufferOverflow

/** Receives the next element of a channel, suspending until there is one. */
suspend fun <E> ReceiveChannel<E>.u(): E = receive()

/** Locks the mutex, suspending until it is free. */
suspend fun Mutex.d() = lock()

/** Unlocks the mutex held by owner. */
fun Mutex.f(owner: Any?) = unlock(owner)

/** A cold flow: c collects it into a collector. */
class xz(private val flow: Flow<Any?>) {
    suspend fun c(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** A shared flow being filled by its upstream; g gives its subscriber count. */
class kg1(val flow: MutableSharedFlow<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = flow.emit(value)

    fun g(): StateFlow<Int> = flow.subscriptionCount
}

/** A sharing strategy: a turns the subscriber count into start/stop commands. */
fun interface bd1 {
    fun a(subscriptionCount: StateFlow<Int>): Flow<SharingCommand>
}

/** The two fixed strategies: a starts at once, b starts on the first subscriber; both never stop. */
object ad1 {
    val a: bd1 = bd1 { SharingStarted.Eagerly.command(it) }
    val b: bd1 = bd1 { SharingStarted.Lazily.command(it) }
}

object r00 {
    /** The first value of flow that predicate accepts. */
    suspend fun <T> v(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}

object hq {
    /** flow without repeated consecutive values. */
    fun <T> l(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

object b00 {
    /** flow run through a buffer of the given capacity. */
    fun f(flow: Flow<Any?>, capacity: Int): xz = xz(flow.buffer(capacity))
}

/** The empty coroutine context. */
object jx {
    val e: CoroutineContext = EmptyCoroutineContext
}

/** The collector that drops every value. */
object sq0 {
    val e: FlowCollector<Any?> = FlowCollector { }
}

/** Accepts subscriber counts above zero. */
class s00(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}

/** Accepts duration scales above zero. */
class g80(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0f
}

/** Runs action on each value, cancelling the run of the previous value, and emits what it returns. */
class m00(private val action: suspend (Any?) -> Any?, completion: Any?) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(action(value))
}

/** The flow of what transform makes of each latest value of upstream, buffered and run in context. */
@OptIn(ExperimentalCoroutinesApi::class)
class kg(transform: m00, upstream: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: fe) :
    Flow<Any?> by upstream.transformLatest<Any?, Any?>({ transform(this, it) }).buffer(capacity, overflow).flowOn(context)

/** upstream without its first count values. */
class q51(upstream: Flow<Any?>, count: Int) : Flow<Any?> by upstream.drop(count)

/**
 * A merged lambda told apart by kind. Kind 5 acts on one sharing command for an upstream and its shared
 * flow (start collecting, stop, or stop and reset to the initial value). The three-argument form is a
 * drag: it takes events from the node until one ends the drag, keeping the last in the event holder.
 */
class p5(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(event: v21, node: p81, completion: Any?) : this(event, node, null, completion, 0)

    override suspend fun invoke(arg: Any?): Any? {
        if (kind == 5) {
            val shared = second as kg1
            when (arg as SharingCommand) {
                SharingCommand.START -> (first as xz).c(shared)
                SharingCommand.STOP -> {}
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                    if (third == null) shared.flow.resetReplayCache() else shared.flow.tryEmit(third)
            }
            return Unit
        }
        val event = first as v21
        val channel = (second as p81).y ?: return Unit
        while (event.e !is mu && event.e !is ju) {
            event.e = channel.u()
        }
        return Unit
    }
}
