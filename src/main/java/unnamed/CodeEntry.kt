package unnamed

/** The server's report count for a post. */
data class CodeEntry(@JvmField val number: Int)
