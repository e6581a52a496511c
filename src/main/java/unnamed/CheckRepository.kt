package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The server's answer to a vote: the post's report count when it gave one. */
class VerdictReply(@JvmField val entry: CodeEntry?)

/**
 * Reads and votes on posts: option counts from the cached list, votes and name changes on the server.
 */
object CheckRepository {
    /** For each warn-after option, how many listed posts have at least that many reports. */
    fun optionCounts(repository: SettingsStore): List<Int> {
        val counts = RemoteListCache.current.values.filter { it.kind == 1 || it.kind == 2 }.map { it.detail }
        return Presets.optionValues.take(5).map { option -> counts.count { it >= option } }
    }

    /** Whether [value]'s key was flagged or reported here. */
    suspend fun search(repository: SettingsStore, value: String): Boolean =
        ListKeys.keyFor(value.trim()).let { key -> repository.isKnown(key) }

    suspend fun postVerdict(repository: SettingsStore, postKey: String, verdict: String, expiry: Long?): VerdictReply? =
        withContext(Dispatchers.IO) {
            val api = ReportApi(repository.serverInUse.first(), repository.lang())
            val entries = api.reportWithProof(repository.installId(), postKey, verdict, null, null, repository.proof, expiry) { repository.proof = it }
            entries?.let { VerdictReply((it[ListKeys.keyFor(postKey)] as? Hint)?.let { hint -> CodeEntry(hint.detail) }) }
        }

    /** Sets the display name on [server]; null when the server shows a code instead. */
    fun changeName(server: String, reporter: String, name: String, lang: ResourceProvider): String? {
        val body = buildJsonObject {
            put("reporter", reporter)
            put("name", name.trim())
        }
        val api = ReportApi(server, lang)
        val reply = api.sendRequest("POST", "/v1/name", body.toString(), ReportKind.NAME)
        return try {
            (Json.parseToJsonElement(reply) as? JsonObject)?.get("name")?.jsonPrimitive?.contentOrNull
        } catch (e: IllegalArgumentException) {
            throw ReportException(api.strings.unexpectedResponseMessage(), 0, null)
        }
    }
}

/**
 * The keys a share key stands for, read from where its share link redirects; null for other keys
 * or when the redirect names no post. [resolve] reads the keys a link names.
 */
fun resolveShareKey(postKey: String, resolve: (String) -> SocialRef): SocialRef? {
    val link = when {
        postKey.startsWith("tt:share:") -> "https://vm.tiktok.com/" + postKey.removePrefix("tt:share:")
        postKey.startsWith("ig:share:") -> "https://www.instagram.com/share/" + postKey.removePrefix("ig:share:")
        postKey.startsWith("fb:share:") -> "https://www.facebook.com/share/" + postKey.removePrefix("fb:share:")
        postKey.startsWith("rd:share:") -> postKey.removePrefix("rd:share:").split('/').let { "https://www.reddit.com/r/${it[0]}/s/${it.getOrElse(1) { "" }}" }
        else -> return null
    }
    return followShare(link, resolve)
}

/** The keys named by where [link] first redirects; null when it doesn't redirect there or names nothing. */
fun followShare(link: String, resolve: (String) -> SocialRef): SocialRef? {
    val target = try {
        RedirectResolver.REDIRECT_OF.invoke(link) as String?
    } catch (e: java.io.IOException) {
        null
    } ?: return null
    return resolve(target).takeIf { it.postKey != null || it.authorKey != null }
}
