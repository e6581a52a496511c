package unnamed

/**
 * One checked link: its keys, the verdict hints the list gives for them, and the vote in flight or sent.
 */
data class UiState(
    @JvmField val url: String,
    @JvmField val postKey: String?,
    @JvmField val authorKey: String?,
    @JvmField val loading: Boolean,
    @JvmField val posting: Boolean,
    @JvmField val error: String?,
    @JvmField val postVerdict: Hint?,
    @JvmField val authorVerdict: Hint?,
    @JvmField val entry: CodeEntry?,
    @JvmField val score: Int?,
    @JvmField val voted: Boolean,
    @JvmField val vote: String?,
    @JvmField val proof: String?,
)
