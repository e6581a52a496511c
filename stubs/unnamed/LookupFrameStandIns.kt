// Stand-ins for Compose's animation frame internals under R8 short names (used by LookupContinuation kind 5):
// the frame clock taken from a context, the duration scale, the endless-animation policy, the frame
// callback and the polled value flow.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

/** A time unit. */
typealias xv = kotlin.time.DurationUnit

object ta0 {
    /** value in unit as a duration. */
    fun V(value: Long, unit: xv): Duration = value.toDuration(unit)
}

object a00 {
    /** Runs block, cancelling it and failing when it takes longer than timeout. */
    suspend fun <T> P(timeout: Duration, block: suspend (CoroutineScope) -> T): T = withTimeout(timeout) { block(this) }

    /** The frame clock of context, or one ticking every 16 ms when it has none. */
    fun w(context: CoroutineContext): FrameClock = context[FrameClock] ?: FrameClock()

    /** Calls c's callback with the time of the next frame. */
    open class FrameClock : AbstractCoroutineContextElement(FrameClock) {
        companion object Key : CoroutineContext.Key<FrameClock>

        open suspend fun c(frame: nn) {
            delay(16)
            frame(System.nanoTime())
        }
    }
}

/** A float holder. */
class s21 {
    var e: Float = 0f
}

/** The scale of animation durations (0 stops animations). */
class h80(val scaleFactor: Float) : AbstractCoroutineContextElement(h80) {
    companion object Key : CoroutineContext.Key<h80>
}

/** An animation that moves on each frame by the frame time and duration scale. */
fun interface ko0 {
    fun onFrame(frameNanos: Long, durationScale: Float)
}

/** Present in a context where endless animations must not run. */
class e2 : AbstractCoroutineContextElement(T) {
    companion object T : CoroutineContext.Key<e2>
}

object rs1 {
    /** Stops an endless animation where the context forbids one. */
    fun a(): Nothing = throw CancellationException("endless animations are not allowed here")
}

/** A frame callback: keeps the duration scale of scope (else of scale's default) and moves the animation. */
class nn(
    private val animation: ko0,
    private val defaultScale: h80,
    private val scale: s21,
    private val scope: CoroutineScope,
    kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        scale.e = (scope.coroutineContext[h80] ?: defaultScale).scaleFactor
        animation.onFrame(frameNanos, scale.e)
    }
}

/** The duration scale of scope's context (1 when it has none). */
class c6(private val scope: CoroutineScope, kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.coroutineContext[h80]?.scaleFactor ?: 1f
}

/** The values of read, polled each 16 ms, each emitted when it differs from the last (the first always). */
class ca(private val read: () -> Any?, completion: Any?) : Flow<Any?> by flow({
    var last: Any? = Any()
    while (true) {
        val value = read()
        if (value != last) {
            emit(value)
            last = value
        }
        delay(16)
    }
})
