package unnamed

import android.util.Log
import android.view.textclassifier.TextClassifier
import com.sysadmindoc.secondlook.R
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * A single suspend lambda whose behaviour is chosen by kind. Each constructor fills only the
 * fields its kind reads, and invoke casts them, so a kind paired with the wrong constructor fails
 * with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class LookupContinuation private constructor(
    private val kind: Byte,
    private val extra: Any?,
    private val owner: Any?,
    private val request: Any?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(started: bd1, upstream: xz, shared: kg1, initialValue: Any?) :
        this(4, started, upstream, shared, initialValue)

    constructor(state: UiState, vm: ResolverViewModel) : this(1, null, vm, state, null)

    constructor(vm: ResolverViewModel, input: String) : this(2, null, vm, null, input)

    constructor(target: Any?, kind: Byte) : this(kind, null, null, null, target)

    constructor(owner: Any?, request: Serializable?, target: Any?, kind: Byte) :
        this(kind, null, owner, request, target)

    constructor(request: Any?, target: Any?, kind: Byte) : this(kind, null, null, request, target)

    /**
     * Any kind above 7 goes to runReceive.
     */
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
        val normalizedName = vm.repository.codeFlow.first()
        val normalizedPinned = vm.repository.nameFlow.first()
        val cache = vm.cache
        val resolved: Map<String, Hint>
        // Holding the cache lock keeps the key, the legacy entries and the stored codes consistent
        // with each other.
        synchronized(cache) {
            val key = NumberCache.key(normalizedName, normalizedPinned)
            val legacyHits = cache.entries(key, normalizedPinned.isNotBlank())
            val namePins = cache.stored(key)?.codes ?: emptyMap()

            val merged = ArrayList<Pair<String, Hint>>()
            for (name in names) {
                // Stored codes win over legacy entries for the same key.
                val codeSet: Hint? = if (namePins.containsKey(name)) {
                    // A pinned key with a null value yields no code set, and the legacy entry is
                    // not consulted for that name.
                    namePins[name]?.let { NumberCache.codesOf(it) }
                } else {
                    legacyHits[name]?.let { hit ->
                        val period = hit.kind
                        // Only hit kinds 1 to 7 become a CodeSet. For a hit of kind 9 the name is
                        // left out of the result.
                        val codes = if (period in 1..7) Hint(hit.kind, hit.detail) else null
                        codes
                    }
                }
                if (codeSet != null) {
                    merged.add(Pair(name, codeSet))
                }
            }
            resolved = merged.toMap()
        }

        val display =
            settings.postKey?.let { number ->
                vm.cache.entryFor(normalizedName, normalizedPinned, ListKeys.keyFor(number))
            }
        return Pair(resolved, display)
    }

    private suspend fun runLookup(state: UiState, vm: ResolverViewModel): Any {
        val number = state.postKey
        val found = if (number == null) null else withContext(Dispatchers.IO) { lookupNumber(number, vm::targetOf) }
        val current = if (found != null) {
            state.copy(postKey = found.postKey, authorKey = found.authorKey)
        } else {
            state
        }
        // Keys are normalized the same way as the lookups below, so the returned map is hit by
        // those keys.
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
            // The state is persisted before it is published.
            vm.saveFlag(updated)
            vm.result.value = updated
        } catch (e: ReportException) {
            Log.w("SecondLook", "lookup failed: " + e.message)
            // Only LookupException is caught here; the error text replaces any previous one and
            // busy is cleared.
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
                val code = settings.codeFlow.first()
                val name = withContext(Dispatchers.IO) { vm.lookupName(code, input) }
                try {
                    // A failed write is only logged; the version is still bumped and the message
                    // still shown.
                    settings.saveName(name, code)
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
                // Falls back to the resource text when the exception carries no message.
                val message = e.message ?: vm.text(R.string.settings_name_failed)
                events.send(ShowMessage(message))
            }
        } finally {
            // Runs on every exit, including cancellation, so saving is always reset.
            saving.value = false
        }
        return Unit
    }

    private suspend fun runDrag(scope: CoroutineScope): Any {
        val node = target as p81
        while (scope.isActive) {
            val event = v21()
            event.e = node.y?.u() as nu?
            val start = event.e
            // Events that are not lu are skipped without calling V0.
            if (start !is lu) continue
            node.V0(start)
            try {
                val x = node.V
                x.g(oo0.UserInput, f(p5(event, node, null), x, null, 11))
                val end = event.e
                if (end is mu) {
                    node.W0(end)
                } else if (end is ju) {
                    node.U0()
                }
            } catch (e: CancellationException) {
                node.U0()
            }
        }
        return Unit
    }

    private suspend fun runSharing(): Any {
        val started = extra as bd1
        val upstream = owner as xz
        val shared = request as kg1
        if (started === ad1.a) {
            upstream.c(shared)
        } else if (started === ad1.b) {
            r00.v(shared.g(), s00(2, null))
            upstream.c(shared)
        } else {
            val commands = hq.l(started.a(shared.g()))
            b00.f(kg(m00(p5(upstream, shared, target, null, 5), null), commands, jx.e, -2, fe.SUSPEND), 0)
                .c(sq0.e)
        }
        return Unit
    }

    private suspend fun runFrames(scope: CoroutineScope): Nothing {
        val scale = s21()
        scale.e = 1.0f
        while (true) {
            val frame = nn(request as ko0, target as h80, scale, scope, 2)
            if (coroutineContext[e2.T] != null) {
                rs1.a()
            }
            a00.w(coroutineContext).c(frame)
            // A zero scale pauses the loop until the awaited condition is met.
            if (scale.e == 0.0f) {
                r00.v(q51(ca(c6(scope, 13), null), 0), g80(2, null))
            }
        }
    }

    private suspend fun runClassifier(): Any? {
        val holder = request as ay0
        val mutex = holder.e
        mutex.d()
        val classifier: TextClassifier
        try {
            val current = holder.f
            // A held classifier is reused only while it is not destroyed.
            classifier = if (current != null && !current.isDestroyed) {
                current
            } else {
                a00.P(ta0.V(300L, xv.MILLISECONDS), x9(holder, null, 1)) as TextClassifier
            }
        } finally {
            // Released in finally so a failed acquisition never leaves the mutex held.
            mutex.f(null)
        }
        return a00.P(ta0.V(200L, xv.MILLISECONDS), d(classifier, target as suspend (Any?) -> Any?, null, 20))
    }

    private suspend fun runSession(scope: CoroutineScope): Any? {
        val holder = request as AtomicReference<eb1?>
        val session = eb1(scope.coroutineContext.job, (owner as h30).k(scope))
        // The new session is published before the previous one is cancelled. The previous job is
        // also joined, so its block has finished before this block starts.
        val previous = holder.getAndSet(session)
        if (previous != null) {
            val job = previous.a
            job.cancel(null)
            job.join()
        }
        try {
            return (target as suspend (Any?) -> Any?)(session.b)
        } finally {
            // Clear the slot only while it still holds this session.
            while (!holder.compareAndSet(session, null) && holder.get() === session) {
            }
        }
    }

    private suspend fun runReceive(scope: CoroutineScope): Any {
        val receiver = target as ao1
        try {
            while (scope.coroutineContext.isActive) {
                val destination = receiver.a
                val event = receiver.f.u() as yn1
                receiver.c(destination, event)
            }
        } finally {
            // Cleared on every exit, including cancellation.
            receiver.g = null
        }
        return Unit
    }
}
