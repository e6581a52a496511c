package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

/**
 * The signed hint list kept on disk, and the retired list keys.
 */
class RemoteListCache(
    private val listFile: File,
    private val retiredKeysFile: File,
    private val currentLang: () -> ResourceProvider,
) {
    @Volatile
    private var hints: Map<String, Hint> = emptyMap()
    private val stores = HashMap<String, NumberCache>()
    private val counts = HashMap<String, CodeEntry>()

    suspend fun refresh() {
        withContext(Dispatchers.IO) { load() }
    }

    /** Reads the cached list; returns the number of hints in it. */
    fun load(): Int {
        val read: Map<*, *> = try {
            if (listFile.isFile) JsonSignatures.parseHints(Json.parseToJsonElement(listFile.readText())) else emptyMap<String, Hint>()
        } catch (e: IllegalArgumentException) {
            emptyMap<String, Hint>()
        }
        @Suppress("UNCHECKED_CAST")
        hints = read as Map<String, Hint>
        current = hints
        return hints.size
    }

    fun loadRetiredSize(): Int = try {
        if (retiredKeysFile.isFile) (Json.parseToJsonElement(retiredKeysFile.readText()) as? JsonArray)?.size ?: 0 else 0
    } catch (e: IllegalArgumentException) {
        0
    }

    /** The cached list's hints; a list address of its own is not supported, so it gives none. */
    fun entries(key: String, customList: Boolean): Map<String, Hint> = if (customList) emptyMap() else hints

    fun stored(key: String): NumberCache? = synchronized(stores) { stores[key] }

    fun entryFor(server: String, list: String, key: String): CodeEntry? =
        synchronized(counts) { counts[NumberCache.key(server, list) + "\n" + key] }

    /** Keeps the server's report count for a post, as the server last gave it. */
    fun keepEntry(server: String, list: String, key: String, entry: CodeEntry) {
        synchronized(counts) { counts[NumberCache.key(server, list) + "\n" + key] = entry }
    }

    companion object {
        /** The hints of the list loaded last, for the option counts. */
        @Volatile
        @JvmStatic
        var current: Map<String, Hint> = emptyMap()
    }
}
