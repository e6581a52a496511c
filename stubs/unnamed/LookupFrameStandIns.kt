// Stand-ins for Compose's animation frame internals (used by LookupContinuation kind 5): the frame clock of a
// context, the duration scale, the infinite-animation policy, the frame callback and the snapshot flow.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Calls withFrameNanos's callback with the time of the next frame. */
open class MonotonicFrameClock : AbstractCoroutineContextElement(MonotonicFrameClock) {
    companion object Key : CoroutineContext.Key<MonotonicFrameClock>

    open suspend fun withFrameNanos(onFrame: (Long) -> Unit) {
        delay(16)
        onFrame(System.nanoTime())
    }
}

/** The frame clock of this context, or one ticking every 16 ms when it has none. */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: MonotonicFrameClock()

/** The scale of animation durations (0 stops animations). */
class MotionDurationScale(val scaleFactor: Float) : AbstractCoroutineContextElement(MotionDurationScale) {
    companion object Key : CoroutineContext.Key<MotionDurationScale>
}

/** An animation that moves on each frame by the frame time and duration scale. */
fun interface FrameAnimation {
    fun onFrame(frameNanos: Long, durationScale: Float)
}

/** Present in a context where infinite animations must not run. */
class InfiniteAnimationPolicy : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<InfiniteAnimationPolicy> {
        /** Stops an infinite animation where the context forbids one. */
        fun refuse(): Nothing = throw CancellationException("infinite animations are not allowed here")
    }
}

/** A frame callback: keeps the duration scale of scope (else defaultScale) in scale and moves the animation. */
class ScaledFrame(
    private val animation: FrameAnimation,
    private val defaultScale: MotionDurationScale,
    private val scale: Ref.FloatRef,
    private val scope: CoroutineScope,
) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        scale.element = (scope.coroutineContext[MotionDurationScale] ?: defaultScale).scaleFactor
        animation.onFrame(frameNanos, scale.element)
    }
}

/** The values of read, polled each 16 ms, each emitted when it differs from the last (the first always). */
fun <T> snapshotFlow(read: () -> T): Flow<T> = flow {
    var last: Any? = Any()
    while (true) {
        val value = read()
        if (value != last) {
            emit(value)
            last = value
        }
        delay(16)
    }
}
