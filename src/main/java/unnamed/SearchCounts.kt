package unnamed

/** Hints in the cached list, retired list keys, and posts flagged this month. */
data class SearchCounts(@JvmField val hints: Int, @JvmField val retiredKeys: Int, @JvmField val flagged: Int)
