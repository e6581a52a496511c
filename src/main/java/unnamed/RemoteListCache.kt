package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The signed hint list kept on disk, and the retired list keys.
 */
class RemoteListCache(
    private val listFile: File,
    private val retiredKeysFile: File,
    private val currentLang: () -> ResourceProvider,
) {
    private val downloaded = HashMap<String, NumberCache>()
    private val counts = HashMap<String, CodeEntry>()

    /**
     * Downloads the list and its signature from [server], checks them against the built-in keys not yet retired,
     * and caches the list when a key verifies it. Returns the sentence for what went wrong, or null when the list
     * was cached. [list] is the list address set in Settings, which this version can't use.
     */
    suspend fun refresh(server: String, list: String): String? = withContext(Dispatchers.IO) {
        val strings = LocalizedStrings.forProvider(currentLang())
        val base = server.trim().trimEnd('/')
        val listUrl = StatsPreferences.buildUrl(base, "v1/list")
        when {
            list.isNotBlank() -> strings.listAddressUnsupported()
            !base.startsWith("http://", true) && !base.startsWith("https://", true) -> strings.serverAddressSchemeError()
            // buildUrl puts the default server in place of an address it finds wrong.
            listUrl != "$base/v1/list" -> strings.invalidServerAddress()
            else -> try {
                download(strings, NumberCache.key(server, list), listUrl, "$base/v1/list.sig")
            } catch (e: IOException) {
                strings.listConnectError(listUrl)
            }
        }
    }

    private fun download(strings: Localizer, key: String, listUrl: String, signatureUrl: String): String? {
        val (listCode, bytes) = get(listUrl)
        if (listCode !in 200..299) return strings.downloadListError(listCode)
        val (signatureCode, signature) = get(signatureUrl)
        if (signatureCode !in 200..299) return strings.signatureDownloadError(signatureCode)
        val retired = JsonSignatures.verifyAndMerge(bytes, signature.decodeToString(), JsonSignatures.PUBLIC_KEYS, retiredKeys())
            ?: return strings.signatureMismatchMessage()
        val parsed = try {
            Json.parseToJsonElement(bytes.decodeToString()) as? JsonObject
        } catch (e: IllegalArgumentException) {
            null
        } ?: return strings.listUnreadableMessage()
        try {
            listFile.parentFile?.mkdirs()
            listFile.writeBytes(bytes)
            retiredKeysFile.parentFile?.mkdirs()
            retiredKeysFile.writeText(JsonArray(retired.map { JsonPrimitive(it as String) }).toString())
        } catch (e: IOException) {
            return strings.listSaveError()
        }
        @Suppress("UNCHECKED_CAST")
        current = JsonSignatures.parseHints(parsed) as Map<String, Hint>
        synchronized(downloaded) { downloaded[key] = NumberCache(current) }
        return null
    }

    /** A GET's status and, for a 2xx status, its body. */
    private fun get(url: String): Pair<Int, ByteArray> {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            val code = connection.responseCode
            return code to if (code in 200..299) connection.inputStream.use { it.readBytes() } else ByteArray(0)
        } finally {
            connection.disconnect()
        }
    }

    private fun retiredKeys(): List<String> = try {
        if (retiredKeysFile.isFile) {
            (Json.parseToJsonElement(retiredKeysFile.readText()) as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()
        } else {
            emptyList()
        }
    } catch (e: IllegalArgumentException) {
        emptyList()
    }

    /** Reads the cached list; returns the number of hints in it. */
    fun load(): Int {
        val read: Map<*, *> = try {
            if (listFile.isFile) JsonSignatures.parseHints(Json.parseToJsonElement(listFile.readText())) else emptyMap<String, Hint>()
        } catch (e: IllegalArgumentException) {
            emptyMap<String, Hint>()
        }
        @Suppress("UNCHECKED_CAST")
        current = read as Map<String, Hint>
        return current.size
    }

    fun loadRetiredSize(): Int = retiredKeys().size

    /** The cached list's hints; a list address of its own is not supported, so a check with one fails with its sentence. */
    fun entries(key: String, customList: Boolean): Map<String, Hint> =
        if (customList) throw ReportException(LocalizedStrings.forProvider(currentLang()).listAddressUnsupported(), 0, null) else current

    /** The hints last downloaded from the server and list address of [key] since the app started. */
    fun stored(key: String): NumberCache? = synchronized(downloaded) { downloaded[key] }

    fun entryFor(server: String, list: String, key: String): CodeEntry? =
        synchronized(counts) { counts[NumberCache.key(server, list) + "\n" + key] }

    /** Keeps the server's report count for a post, as the server last gave it. */
    fun keepEntry(server: String, list: String, key: String, entry: CodeEntry) {
        synchronized(counts) { counts[NumberCache.key(server, list) + "\n" + key] = entry }
    }

    companion object {
        /** The hints of the list loaded last (one cache per app), read by checks and the option counts. */
        @Volatile
        @JvmStatic
        var current: Map<String, Hint> = emptyMap()
    }
}
