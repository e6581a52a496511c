package unnamed

import android.content.Context
import com.sysadmindoc.secondlook.R
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The app's settings and local report records, kept in the app's preferences store.
 */
class SettingsStore(private val context: Context) {
    private val store = StatsPreferences.dataStore(context)

    private fun <T> read(key: PrefKey, convert: (Any?) -> T): Flow<T> = store.data.map { convert(it.get(key)) }

    val theme: Flow<ThemeMode> = read(PrefKey("theme")) { name -> ThemeMode.entries.firstOrNull { it.name == name } ?: ThemeMode.Dark }
    /** The server address as typed; empty means the default server. */
    val serverAddress: Flow<String> = read(StatsPreferences.serverUrlKey) { it as? String ?: "" }
    /** The list address as typed; empty means the server's list. */
    val listAddress: Flow<String> = read(PrefKey("list_url")) { it as? String ?: "" }
    /** The display name last saved, or null while reports show a code. */
    val displayName: Flow<String?> = read(StatsPreferences.statsNameKey) { it as? String }
    /** The warn-after report count. */
    val warnAfter: Flow<Int> = read(PrefKey("warn_after")) { it as? Int ?: 2 }
    /** Whether the guidelines were opened from Home. */
    val guideShown: Flow<Boolean> = read(StatsPreferences.guideShownKey) { it as? Boolean ?: false }
    /** The server address in use. */
    val serverInUse: Flow<String> = serverAddress.map { it.trim().ifEmpty { DEFAULT_SERVER } }
    val listInUse: Flow<String> = listAddress.map { it.trim() }

    private fun lines(value: Any?): List<String> = (value as? String).orEmpty().split('\n').filter { it.isNotEmpty() }

    private suspend fun edit(block: (MutablePrefs) -> Unit) {
        withContext(Dispatchers.IO) { store.edit { prefs, _ -> block(prefs as MutablePrefs) } }
    }

    suspend fun setTheme(mode: ThemeMode) = edit { it.set(PrefKey("theme"), mode.name) }

    suspend fun setServer(address: String) = edit { it.set(StatsPreferences.serverUrlKey, address) }

    suspend fun setList(address: String) = edit { it.set(PrefKey("list_url"), address) }

    suspend fun setWarnAfter(value: Int) = edit { it.set(PrefKey("warn_after"), value) }

    suspend fun setGuideShown() = edit { it.set(StatsPreferences.guideShownKey, true) }

    suspend fun saveName(name: String?, server: String) = edit {
        it.set(StatsPreferences.statsNameKey, name)
        it.set(StatsPreferences.statsNameServerKey, server)
    }

    /** Made once and kept; sent with reports. Reads and writes the store, so not on the main thread. */
    fun installId(): String {
        (store.data.value.get(INSTALL_ID) as? String)?.let { return it }
        val id = UUID.randomUUID().toString()
        store.edit { prefs, _ -> (prefs as MutablePrefs).set(INSTALL_ID, id) }
        return id
    }

    /** The proof of work found for an earlier report, sent again with later ones. Not on the main thread. */
    var proof: String?
        get() = store.data.value.get(PROOF) as? String
        set(value) { store.edit { prefs, _ -> (prefs as MutablePrefs).set(PROOF, value) } }

    /** Counts [key] as flagged in the month of [time]. */
    suspend fun markFlagged(key: String, time: Long) {
        withContext(Dispatchers.IO) { store.edit(MarkFlaggedLambda(key, time, null)) }
    }

    /** Records the user's own report on [key]: true for AI-made, false for real. */
    suspend fun recordReport(key: String, aiMade: Boolean) = edit {
        val kept = lines(it.get(StatsPreferences.reportedKey)).filterNot { line -> line.startsWith("$key ") }
        it.set(StatsPreferences.reportedKey, (kept + "$key ${if (aiMade) "ai" else "not_ai"}").takeLast(1000).joinToString("\n"))
    }

    /** Whether [key] was flagged or reported here. */
    fun isKnown(key: String): Boolean {
        val prefs = store.data.value
        return key in lines(prefs.get(StatsPreferences.flaggedKey)) ||
            lines(prefs.get(StatsPreferences.reportedKey)).any { it.startsWith("$key ") }
    }

    fun lang(): ResourceProvider = ResourceProvider.fromCode(context.getString(R.string.lang_code))

    /** Posts flagged in the current month. */
    suspend fun currentCount(): Int = withContext(Dispatchers.IO) {
        val prefs = store.data.value
        if (prefs.get(StatsPreferences.flaggedMonthKey) == StatsPreferences.formatMonth(System.currentTimeMillis())) {
            prefs.get(StatsPreferences.flaggedCountKey) as? Int ?: 0
        } else {
            0
        }
    }

    companion object {
        const val DEFAULT_SERVER = "https://stats.service.example"
        private val INSTALL_ID = PrefKey("install_id")
        private val PROOF = PrefKey("proof")
    }
}
