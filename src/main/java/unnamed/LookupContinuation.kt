/*
 * Packs several unrelated suspend tasks into one function object: each constructor fixes a kind
 * byte, and invoke dispatches on it, casting the untyped slots to what that runner needs. The
 * resolver kinds chain together. The lookup runner rewrites shared keys, calls the resolve runner
 * on the IO dispatcher to merge stored codes with legacy cache hits, and then writes the merged
 * result into the view model's state. The other kinds each wait or loop in the given scope:
 * sharing a flow, animating frames, guarding classifier access, swapping a single active session,
 * or forwarding drag and receiver events.
 */
package unnamed

import android.util.Log
import android.view.textclassifier.TextClassifier
import com.sysadmindoc.secondlook.R
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The five slots have no fixed type, and only the kind decides how each is cast, so a constructor
 * and the kind it passes must agree or invoke throws a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class LookupContinuation private constructor(
    private val kind: Byte,
    private val extra: Any?,
    private val owner: Any?,
    private val request: Any?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(started: SharingStarted, upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) :
        this(4, started, upstream, shared, initialValue)

    constructor(state: UiState, vm: ResolverViewModel) : this(1, null, vm, state, null)

    constructor(vm: ResolverViewModel, input: String) : this(2, null, vm, null, input)

    /**
     * These constructors take the kind from the caller, and it must match a branch of invoke; any
     * value above 7 falls through to runReceive.
     */
    constructor(target: Any?, kind: Byte) : this(kind, null, null, null, target)

    constructor(owner: Any?, request: Serializable?, target: Any?, kind: Byte) :
        this(kind, null, owner, request, target)

    constructor(request: Any?, target: Any?, kind: Byte) : this(kind, null, null, request, target)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind.toInt()) {
            0 -> runResolve(owner as ResolverViewModel, request as List<String>, target as UiState)
            1 -> runLookup(request as UiState, owner as ResolverViewModel)
            2 -> runSaveName(owner as ResolverViewModel, target as String)
            3 -> runDrag(scope)
            4 -> runSharing()
            5 -> runFrames(scope)
            6 -> runClassifier()
            7 -> runSession(scope)
            else -> runReceive(scope)
        }

    private suspend fun runResolve(
        vm: ResolverViewModel,
        names: List<String>,
        settings: UiState,
    ): Pair<Map<String, Hint>, CodeEntry?> {
        // Both flows are read before taking the lock, because a suspending call cannot run inside
        // a synchronized block.
        val server = vm.repository.serverInUse.first()
        val listAddress = vm.repository.listInUse.first()
        val cache = vm.cache
        val resolved: Map<String, Hint>
        synchronized(cache) {
            val key = NumberCache.key(server, listAddress)
            val legacyHits = cache.entries(key, listAddress.isNotBlank())
            val namePins = cache.stored(key)?.codes ?: emptyMap()

            val merged = ArrayList<Pair<String, Hint>>()
            for (name in names) {
                // Stored codes win over legacy entries for the same key.
                val codeSet: Hint? = if (namePins.containsKey(name)) {
                    namePins[name]?.let { NumberCache.verdictOf(it) }
                } else {
                    legacyHits[name]?.let { hit ->
                        val period = hit.kind
                        // Legacy hits keep only kinds 1 through 7; a hit of kind 9, for example,
                        // yields null and that name is left out.
                        val codes = if (period in 1..7) Hint(hit.kind, hit.detail) else null
                        codes
                    }
                }
                // Names with no usable code are dropped, so callers find a missing key rather than
                // a null value.
                if (codeSet != null) {
                    merged.add(Pair(name, codeSet))
                }
            }
            resolved = merged.toMap()
        }

        // The display entry is fetched outside the lock, and only when the settings carry a post
        // key.
        val display =
            settings.postKey?.let { number ->
                vm.cache.entryFor(server, listAddress, ListKeys.keyFor(number))
            }
        return Pair(resolved, display)
    }

    private suspend fun runLookup(state: UiState, vm: ResolverViewModel): Any {
        val number = state.postKey
        // A resolved share key replaces both the post and author keys; with no post key or no
        // match, the state is used unchanged.
        val found = if (number == null) null else withContext(Dispatchers.IO) { resolveShareKey(number, vm::targetOf) }
        val current = if (found != null) {
            state.copy(postKey = found.postKey, authorKey = found.authorKey)
        } else {
            state
        }
        val keys = listOfNotNull(current.postKey, current.authorKey).map { ListKeys.keyFor(it) }
        try {
            val (codes, display) = withContext(Dispatchers.IO) { runResolve(vm, keys, current) }
            val updated = current.copy(
                loading = false,
                error = null,
                postVerdict = current.postKey?.let { codes[ListKeys.keyFor(it)] },
                entry = display,
                authorVerdict = current.authorKey?.let { codes[ListKeys.keyFor(it)] },
                // The post's report count, as the warn-after option counts it (hint kinds 1 and 2).
                score = current.postKey?.let { codes[ListKeys.keyFor(it)] }?.takeIf { it.kind == 1 || it.kind == 2 }?.detail,
            )
            vm.saveFlag(updated)
            vm.result.value = updated
        } catch (e: ReportException) {
            Log.w("SecondLook", "lookup failed: " + e.message)
            // On failure the earlier verdicts stay in the copy, and only loading and error change.
            vm.result.value = current.copy(loading = false, error = e.message)
        }
        return Unit
    }

    private suspend fun runSaveName(vm: ResolverViewModel, input: String): Any {
        val events = vm.eventChannel
        val settings = vm.repository
        val saving = vm.saving
        try {
            try {
                val server = settings.serverInUse.first()
                // A null name still counts as success and shows the code-based message.
                val name = withContext(Dispatchers.IO) { vm.lookupName(server, input) }
                try {
                    // A failed write is only logged, so the version bump and the message still
                    // happen.
                    settings.saveName(name, server)
                } catch (e: IOException) {
                    Log.w("SecondLook", "name not kept: " + e.message)
                }
                vm.nameVersion.value = vm.nameVersion.value + 1
                val message = if (name != null) {
                    vm.text(R.string.settings_name_shown, name)
                } else {
                    vm.text(R.string.settings_name_code)
                }
                events.send(ShowMessage(message))
            } catch (e: ReportException) {
                Log.w("SecondLook", "name not saved: " + e.message)
                val message = e.message ?: vm.text(R.string.settings_name_failed)
                events.send(ShowMessage(message))
            }
        } finally {
            // The saving flag is cleared on every path, cancellation included.
            saving.value = false
        }
        return Unit
    }

    private suspend fun runDrag(scope: CoroutineScope): Any {
        val node = target as DragNode
        while (scope.isActive) {
            // The same ref goes to awaitDragEnd, and its element is read afterwards as the end
            // event; if that is neither a stop nor a cancel, no end handler runs.
            val event = Ref.ObjectRef<DragEvent?>()
            // A null channel gives a null event, which the check below skips.
            event.element = node.channel?.receive()
            val start = event.element
            // Events that are not a drag start are skipped without calling onDragStarted.
            if (start !is DragStarted) continue
            node.onDragStarted(start)
            try {
                node.dragState.drag(MutatePriority.UserInput) { awaitDragEnd(event, node) }
                val end = event.element
                if (end is DragStopped) {
                    node.onDragStopped(end)
                } else if (end is DragCancelled) {
                    node.onDragCancelled()
                }
            } catch (e: CancellationException) {
                node.onDragCancelled()
            }
        }
        return Unit
    }

    private suspend fun runSharing(): Any {
        val started = extra as SharingStarted
        val upstream = owner as Flow<Any?>
        val shared = request as MutableSharedFlow<Any?>
        // Eagerly collects at once and never stops, while Lazily waits for the first subscriber
        // and then never stops either.
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
        } else if (started === SharingStarted.Lazily) {
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
        } else {
            val commands = started.command(shared.subscriptionCount).distinctUntilChanged()
            // collectLatest cancels the running collection whenever a new distinct command
            // arrives, so STOP ends upstream collection by replacing it with an empty block.
            commands.collectLatest { command ->
                when (command) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {}
                    // A null initial value clears the replay cache; otherwise the cache is
                    // refilled with that value.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (target == null) shared.resetReplayCache() else shared.tryEmit(target)
                }
            }
        }
        return Unit
    }

    /**
     * The loop ends only through cancellation or an exception, hence the Nothing return type.
     */
    private suspend fun runFrames(scope: CoroutineScope): Nothing {
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        while (true) {
            // A new frame callback is built each pass, and all of them share the one scale ref
            // checked below.
            val frame = ScaledFrame(request as FrameAnimation, target as MotionDurationScale, scale, scope)
            if (coroutineContext[InfiniteAnimationPolicy] != null) {
                InfiniteAnimationPolicy.refuse()
            }
            coroutineContext.monotonicFrameClock.withFrameNanos(frame)
            // A zero scale pauses the loop until the scope's duration scale is above zero again.
            if (scale.element == 0.0f) {
                snapshotFlow { scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f }.first { it > 0f }
            }
        }
    }

    private suspend fun runClassifier(): Any? {
        val holder = request as TextClassifierHolder
        val mutex = holder.lock
        // The lock covers only checking and creating the classifier, not its use, so several
        // callers may classify at once.
        mutex.lock()
        val classifier: TextClassifier
        try {
            val current = holder.classifier
            classifier = if (current != null && !current.isDestroyed) {
                current
            } else {
                // A missing or destroyed classifier must be obtained within 300 ms; past that,
                // withTimeout throws and the finally block still unlocks.
                withTimeout(300L.milliseconds) { holder.obtain() }
            }
        } finally {
            mutex.unlock()
        }
        // The caller's block gets its own 200 ms limit, which starts after the lock is released.
        return withTimeout(200L.milliseconds) { (target as suspend (Any?) -> Any?)(classifier) }
    }

    private suspend fun runSession(scope: CoroutineScope): Any? {
        val holder = request as AtomicReference<ActiveSession?>
        val session = ActiveSession(scope.coroutineContext.job, (owner as SessionFactory).create(scope))
        // The new session becomes current before the old one stops, and the old job is cancelled
        // and joined so that its cleanup finishes before this block runs.
        val previous = holder.getAndSet(session)
        if (previous != null) {
            val job = previous.job
            job.cancel(null)
            job.join()
        }
        try {
            return (target as suspend (Any?) -> Any?)(session.value)
        } finally {
            // Clear the slot only while it still holds this session.
            while (!holder.compareAndSet(session, null) && holder.get() === session) {
            }
        }
    }

    private suspend fun runReceive(scope: CoroutineScope): Any {
        val receiver = target as EventReceiver
        try {
            // Each pass reads the destination before waiting, so an event goes to the destination
            // that was current when the wait began.
            while (scope.coroutineContext.isActive) {
                val destination = receiver.destination
                val event = receiver.events.receive()
                receiver.deliver(destination, event)
            }
        } finally {
            // This runs even when receive throws on cancellation, so current never keeps pointing
            // at a stopped receiver loop.
            receiver.current = null
        }
        return Unit
    }
}
