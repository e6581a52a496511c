package unnamed

object ListFilter {
    /** Whether a post with [score] reports reaches the warn-after option [level]. */
    @JvmStatic
    fun state(score: Int?, level: Int): Boolean = score != null && score >= level
}
