// Stand-in for Compose's AnimationSpec for a float (a tween): how long an alpha animation runs.
package unnamed

class AlphaSpec(val durationMillis: Int = 0) {
    companion object {
        const val FRAME_MILLIS = 16
    }
}
