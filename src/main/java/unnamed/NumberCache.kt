package unnamed

/** The list hints kept for one server and list address, by list key. */
class NumberCache(@JvmField val codes: Map<String, Hint>) {
    companion object {
        @JvmStatic
        fun key(server: String, list: String): String = server.trim().trimEnd('/') + "\n" + list.trim()

        /** The hint as a verdict, or null for a kind outside 1 to 7. */
        @JvmStatic
        fun verdictOf(hint: Hint): Hint? = hint.takeIf { it.kind in 1..7 }
    }
}
