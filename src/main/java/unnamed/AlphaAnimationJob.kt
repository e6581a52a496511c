/*
 * Animates alpha to 1.0 when visible or 0.8 otherwise, handing the callback to the animator.
 */
package unnamed

class AlphaAnimationJob(
    private val animator: AlphaAnimator,
    private val visible: Boolean,
    private val callback: AlphaSpec,
) {
    suspend operator fun invoke() {
        animator.animate(
            if (visible) 1.0f else 0.8f,
            callback,
        )
    }
}
