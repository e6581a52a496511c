// Stand-in for Compose's Animatable<Float> used for an alpha value: holds the value and animates it to a target.
package unnamed

import kotlinx.coroutines.delay

class AlphaAnimator(initial: Float = 1f) {
    private var value: Float = initial

    suspend fun animate(target: Float, spec: AlphaSpec) {
        val start = value
        val steps = spec.durationMillis / AlphaSpec.FRAME_MILLIS
        for (i in 1..steps) {
            delay(AlphaSpec.FRAME_MILLIS.toLong())
            value = start + (target - start) * i / steps
        }
        value = target
    }
}
