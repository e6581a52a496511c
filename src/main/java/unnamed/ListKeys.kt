package unnamed

import java.security.MessageDigest

object ListKeys {
    /** The list's id for a post or author key: the first 16 hex digits of its SHA-256. */
    @JvmStatic
    fun keyFor(key: String): String =
        MessageDigest.getInstance("SHA-256").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }.take(16)
}
