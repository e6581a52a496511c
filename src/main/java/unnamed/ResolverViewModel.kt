/*
 * Holds the screen state for checking a social link and for the app's settings, as state flows the
 * UI reads plus methods it calls. A link goes from resolveUrl through targetOf, which turns it
 * into post and author keys, into a fresh UiState on result, and then into a LookupContinuation
 * run under checkJob. Settings flows come from SettingsStore and start eagerly, so each has a
 * value before anyone collects. Refreshing the list, the reports and the option counts keeps one
 * job per kind and cancels the older one, so only the newest load writes its flow. One-off events
 * leave through a buffered channel that is exposed as a flow.
 */
package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sysadmindoc.secondlook.R
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every job here is launched in viewModelScope, so all of them are cancelled when the view model
 * is cleared.
 */
class ResolverViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is the settings store that the setters, saveFlag, reportAll and the eager flows below
     * read or write.
     */
    val repository = SettingsStore(application)
    /**
     * The list file sits in the cache directory, which the system may clear, while retired keys go
     * in the files directory. currentLang is a bound reference to lang, so the cache reads the
     * language each time it needs it rather than once at construction.
     */
    val cache = RemoteListCache(
        listFile = File(application.cacheDir, "list"),
        retiredKeysFile = File(application.filesDir, "retired-list-keys.json"),
        currentLang = ::lang,
    )

    /**
     * Starts at Home; resolveUrl switches it to Result, or back to Home when a link names nothing.
     */
    val tab = MutableStateFlow<Tab>(Tab.Home)
    val input = MutableStateFlow("")
    /**
     * In this class only resolveUrl writes this, setting either the not-a-post text or null.
     */
    val error = MutableStateFlow<String?>(null)
    /**
     * Stays null until the first link resolves; resolveUrl builds a new state, and refreshResult
     * and submit replace it with copies.
     */
    val result = MutableStateFlow<UiState?>(null)
    /**
     * With SharingStarted.Eagerly these flows collect from creation, so value gives the default
     * shown here (Dark, or an empty address) until the store first emits, and reading it never
     * suspends.
     */
    val theme = repository.theme.stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.Dark)
    val serverAddress = repository.serverAddress.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val listAddress = repository.listAddress.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val queryInput = MutableStateFlow("")
    /**
     * This is a read-only view of queryInput, the same flow object, so writes to queryInput show
     * here at once.
     */
    val query: StateFlow<String> = queryInput
    val displayName = repository.displayName.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The default 2 is the level saveFlag passes to ListFilter.state until the stored value
     * arrives.
     */
    val warnAfter = repository.warnAfter.stateIn(viewModelScope, SharingStarted.Eagerly, 2)
    val guideShown = repository.guideShown.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Five zero counts until refreshOptionCounts loads real ones.
     */
    val optionCounts = MutableStateFlow(List(5) { 0 })
    /**
     * Holds the cached list size, the retired-key count and the store's current count, in that
     * order; only refreshReports writes it.
     */
    private val counts = MutableStateFlow(SearchCounts(0, 0, 0))
    /**
     * This guards searchPosts, so at most one search runs at a time.
     */
    private val searching = MutableStateFlow(false)
    private val pageCount = MutableStateFlow(0)

    /**
     * saveName sets this to true and returns early while it is true.
     */
    val saving = MutableStateFlow(false)
    val nameVersion = MutableStateFlow(0)

    /**
     * These hold one job per kind of background work. Each starter cancels the stored job before
     * launching its replacement, so at most one list refresh, report load, option-count load and
     * link check runs at a time. checkJob holds the lookup started by resolveUrl or refreshResult.
     */
    private var optionCountJob: Job? = null
    private var reportJob: Job? = null
    private var listJob: Job? = null
    private var checkJob: Job? = null
    /** The sentence for the last list refresh's failure, or null when the list was cached. */
    val listError = MutableStateFlow<String?>(null)

    /**
     * With BUFFERED capacity a send only suspends once the default buffer is full. receiveAsFlow
     * hands each event to a single collector, and events sent while nobody collects wait in the
     * channel.
     */
    val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Stays empty until the IO read launched in init finishes.
     */
    val installId = MutableStateFlow("")

    init {
        // The counts load at once from the cached list, and again when the refresh ends.
        refreshList()
        // The install id is read on the IO dispatcher and written back on the scope's main
        // dispatcher, so the read never blocks the UI thread.
        viewModelScope.launch { installId.value = withContext(Dispatchers.IO) { repository.installId() } }
        // These first loads read whatever is cached now. The refresh job calls both again when it
        // ends, cancelling these if they are still running.
        refreshReports()
        refreshOptionCounts()
    }

    /** The post and author keys that [url] names; SocialLinks.EMPTY_ID when it names none. */
    fun targetOf(url: String): SocialRef {
        // Any path that finds no usable id leaves this default in place, and resolveUrl then shows
        // the not-a-post error.
        var target = SocialLinks.EMPTY_ID
        // The host alone picks the branch. Each branch then parses the URL again and rechecks the
        // host before it reads any segments.
        val parsed = SocialLinks.parseUrl(url)
        if (parsed != null) {
            // Only the first component, the host, is taken here; the branches destructure segments
            // and params themselves.
            val (host) = parsed
            when {
                // TikTok
                SocialLinks.TIKTOK_HOST_PATTERN.matches(host) || SocialLinks.TIKTOK_SHORT_HOST_PATTERN.matches(host) -> {
                    val tiktok = SocialLinks.parseUrl(url)
                    if (tiktok != null) {
                        val (linkHost, segments) = tiktok
                        // On the short host the first path segment is the share code, passed to
                        // appendPath under the tt:share: prefix with no author key.
                        if (SocialLinks.TIKTOK_SHORT_HOST_PATTERN.matches(linkHost)) {
                            target = SocialRef(SocialLinks.appendPath("tt:share:", segments.getOrNull(0)), null)
                        } else if (SocialLinks.TIKTOK_HOST_PATTERN.matches(linkHost)) {
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            val third = segments.getOrNull(2)
                            // This matches /@name/video/<id> or /@name/photo/<id>: the id is the
                            // third segment, so /@name/video/123 passes "123" to tiktokVideoId.
                            if (first != null && first.startsWith("@") && (second == "video" || second == "photo")) {
                                target = SocialLinks.tiktokVideoId(third)
                            } else if (first == "t") {
                                target = SocialRef(SocialLinks.appendPath("tt:share:", second), null)
                            } else if (first == "v") {
                                target = SocialLinks.tiktokVideoId(second?.removeSuffix(".html"))
                            } else if (first == "embed") {
                                // Both /embed/v2/<id> and /embed/<id> reach the id.
                                target = SocialLinks.tiktokVideoId(if (second == "v2") third else second)
                            } else if (first == "player" && second == "v1") {
                                target = SocialLinks.tiktokVideoId(third)
                            }
                        }
                    }
                }
                // Instagram
                SocialLinks.INSTAGRAM_HOST_PATTERN.matches(host) -> {
                    val instagram = SocialLinks.parseUrl(url)
                    if (instagram != null) {
                        val (linkHost, segments) = instagram
                        if (SocialLinks.INSTAGRAM_HOST_PATTERN.matches(linkHost)) {
                            // These are path words that come directly before a media code.
                            val mediaPrefixes = setOf("p", "reel", "reels", "tv")
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            val third = segments.getOrNull(2)
                            // /share/p/<code> and /share/reel/<code> use the third segment. Any
                            // other /share/<x> is used only when nothing follows it, so /share/abc
                            // gives "abc" and /share/abc/def gives null.
                            if (first == "share") {
                                var shared = third
                                if (second !in setOf("p", "reel")) {
                                    shared = if (third == null) second else null
                                }
                                target = SocialRef(SocialLinks.appendPath("ig:share:", shared), null)
                            } else if (!(first == "stories" && second == "highlights")) {
                                // For /stories/<user>/<id>, the third segment counts only if it
                                // matches the id pattern and also fits in a Long. A digit run too
                                // long for a Long therefore gives no post key, and stories never
                                // give an author key.
                                if (first == "stories") {
                                    val media = third?.takeIf {
                                        SocialLinks.INSTAGRAM_ID_PATTERN.matches(it) && it.toLongOrNull() != null
                                    }
                                    target = SocialRef(media?.let { "ig:media:$it" }, null)
                                } else if (first in mediaPrefixes) {
                                    // This covers /p/<code>, /reel/<code>, /reels/<code> and
                                    // /tv/<code>.
                                    target = SocialLinks.instagramMediaId(second)
                                } else if (second in mediaPrefixes) {
                                    // In the /<user>/p/<code> form a leading user segment pushes
                                    // the code to third place; the user is not kept as an author.
                                    target = SocialLinks.instagramMediaId(third)
                                }
                            }
                        }
                    }
                }
                // YouTube
                host == "youtu.be" || SocialLinks.YOUTUBE_HOST_PATTERN.matches(host) -> {
                    val youtube = SocialLinks.parseUrl(url)
                    if (youtube != null) {
                        val (linkHost, segments, params) = youtube
                        if (linkHost == "youtu.be") {
                            // On youtu.be the first segment is the video id.
                            target = SocialLinks.youtubeVideoId(segments.getOrNull(0))
                        } else if (SocialLinks.YOUTUBE_HOST_PATTERN.matches(linkHost)) {
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            // watch reads the v query parameter, so /watch?v=abc passes "abc", and
                            // the first v wins if there are several. channel gives only an author
                            // key, and only when the second segment matches the author pattern.
                            // Any other first segment keeps the default.
                            when (first) {
                                "shorts", "v", "live", "embed" -> target = SocialLinks.youtubeVideoId(second)
                                "watch" -> target = SocialLinks.youtubeVideoId(
                                    params.firstOrNull { it.key == "v" }?.value,
                                )
                                "channel" -> target = SocialRef(
                                    null,
                                    if (second != null && SocialLinks.YOUTUBE_AUTHOR_PATTERN.matches(second)) "yt:author:$second" else null,
                                )
                            }
                        }
                    }
                }
                // X / Twitter
                SocialLinks.TWITTER_HOST_PATTERN.matches(host) -> {
                    val twitter = SocialLinks.parseUrl(url)
                    if (twitter != null) {
                        val (linkHost, segments, params) = twitter
                        if (SocialLinks.TWITTER_HOST_PATTERN.matches(linkHost)) {
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            val third = segments.getOrNull(2)
                            // /i/status/<id> and /i/web/status/<id> are post links, and
                            // /i/user/<digits> names an author by numeric id. Any other /i/ path
                            // keeps the default.
                            if (first == "i" && second == "status") {
                                target = SocialLinks.twitterPostId(third)
                            } else if (first == "i" && second == "web" && third == "status") {
                                target = SocialLinks.twitterPostId(segments.getOrNull(3))
                            } else if (first == "i" && second == "user") {
                                target = SocialRef(
                                    null,
                                    if (third != null && SocialLinks.NUMERIC_ID_PATTERN.matches(third)) "tw:author:$third" else null,
                                )
                            } else if (first != "i") {
                                // A first segment other than i is taken as a user name:
                                // /<name>/status/<id> gives the post from the third segment, but
                                // the name is not kept as an author. /intent/user takes its author
                                // only from a numeric user_id query parameter.
                                if (first == "intent" && second == "user") {
                                    val userId = params.firstOrNull { it.key == "user_id" }?.value
                                    target = SocialRef(
                                        null,
                                        if (userId != null && SocialLinks.NUMERIC_ID_PATTERN.matches(userId)) "tw:author:$userId" else null,
                                    )
                                } else if (second == "status" || second == "statuses") {
                                    target = SocialLinks.twitterPostId(third)
                                }
                            }
                        }
                    }
                }
                // Reddit
                host == "redd.it" || SocialLinks.REDDIT_HOST_PATTERN.matches(host) -> {
                    // redditId receives the whole URL, so it does all Reddit parsing itself,
                    // including redd.it short links.
                    target = SocialLinks.redditId(url)
                }
                // Facebook
                else -> {
                    // Any host no branch above claimed lands here. It gets keys only if it is
                    // fb.watch or matches the Facebook pattern; every other host keeps the
                    // default.
                    val facebook = SocialLinks.parseUrl(url)
                    if (facebook != null) {
                        val (linkHost, segments) = facebook
                        // fb.watch/<code> gives a post key under fb:watch when the code matches
                        // the path segment pattern.
                        if (linkHost == "fb.watch") {
                            target = SocialRef(
                                SocialLinks.prefixedId("fb:watch", segments.getOrNull(0), SocialLinks.PATH_SEGMENT_PATTERN),
                                null,
                            )
                        } else if (SocialLinks.FACEBOOK_HOST_PATTERN.matches(linkHost)) {
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            val third = segments.getOrNull(2)
                            val fourth = segments.getOrNull(3)
                            if (first != null) {
                                // Only the first segment is lower-cased for the match; later words
                                // such as posts or permalink are compared as written.
                                // /people/<name>/<digits> gives an author key from the numeric
                                // third segment.
                                when (first.lowercase(Locale.ROOT)) {
                                    "groups" -> if (third == "posts" || third == "permalink") {
                                        // For /groups/<group>/posts/<id> and
                                        // /groups/<group>/permalink/<id> the fourth segment is the
                                        // post; the group gives no key.
                                        target = SocialRef(
                                            SocialLinks.prefixedId("fb:post", fourth, SocialLinks.FACEBOOK_POST_ID_PATTERN),
                                            null,
                                        )
                                    }
                                    "people" -> target = SocialRef(
                                        null,
                                        if (third != null && SocialLinks.NUMERIC_ID_PATTERN.matches(third)) "fb:author:$third" else null,
                                    )
                                    "photo.php", "photo" -> target = SocialRef(
                                        SocialLinks.prefixedId(
                                            "fb:photo",
                                            SocialLinks.findParam(facebook, "fbid"),
                                            SocialLinks.NUMERIC_ID_PATTERN,
                                        ),
                                        null,
                                    )
                                    "reel" -> target = SocialRef(
                                        SocialLinks.prefixedId("fb:reel", second, SocialLinks.NUMERIC_ID_PATTERN),
                                        null,
                                    )
                                    "share" -> {
                                        // /share/p|r|v/<code> uses the third segment and a bare
                                        // /share/<code> uses the second. /share/<x>/<y> with any
                                        // other x gives null, so no post key.
                                        val sharedId = if (second in setOf("p", "r", "v")) {
                                            third
                                        } else if (third != null) {
                                            null
                                        } else {
                                            second
                                        }
                                        target = SocialRef(
                                            SocialLinks.prefixedId("fb:share", sharedId, SocialLinks.PATH_SEGMENT_PATTERN),
                                            null,
                                        )
                                    }
                                    "watch" -> target = SocialRef(
                                        SocialLinks.prefixedId(
                                            "fb:video",
                                            SocialLinks.findParam(facebook, "v"),
                                            SocialLinks.NUMERIC_ID_PATTERN,
                                        ),
                                        null,
                                    )
                                    "profile.php" -> {
                                        // profile.php?id=<digits> gives an author key only; a
                                        // non-numeric id gives nothing.
                                        val profileId = SocialLinks.findParam(facebook, "id")
                                        target = SocialRef(
                                            null,
                                            if (profileId != null && SocialLinks.NUMERIC_ID_PATTERN.matches(profileId)) {
                                                "fb:author:$profileId"
                                            } else {
                                                null
                                            },
                                        )
                                    }
                                    "permalink.php", "story.php" -> {
                                        // The post and author come from separate query parameters
                                        // and either can be missing on its own. For example
                                        // ?story_fbid=1&id=2 gives a post key built from 1 and the
                                        // author fb:author:2.
                                        val authorId = SocialLinks.findParam(facebook, "id")
                                        val post = SocialLinks.prefixedId(
                                            "fb:post",
                                            SocialLinks.findParam(facebook, "story_fbid"),
                                            SocialLinks.FACEBOOK_POST_ID_PATTERN,
                                        )
                                        target = SocialRef(
                                            post,
                                            if (authorId != null && SocialLinks.NUMERIC_ID_PATTERN.matches(authorId)) {
                                                "fb:author:$authorId"
                                            } else {
                                                null
                                            },
                                        )
                                    }
                                    else -> {
                                        // Vanity page path: /<name>/posts|videos|photos/...
                                        val author = if (
                                            first.lowercase(Locale.ROOT) !in SocialLinks.RESERVED_PATH_SEGMENTS &&
                                            SocialLinks.FACEBOOK_AUTHOR_PATTERN.matches(first)
                                        ) {
                                            "fb:author:${first.lowercase(Locale.ROOT)}"
                                        } else {
                                            null
                                        }
                                        // The vanity name becomes a lower-cased author key, so
                                        // /SomePage and /somepage give the same author. Reserved
                                        // words, and names that fail the author pattern, give
                                        // nothing.
                                        if (author != null) {
                                            // posts prefers a numeric fourth segment, as in
                                            // /name/posts/slug/123, and falls back to the third,
                                            // as in /name/posts/<id>. videos takes the last
                                            // numeric segment after the second, so
                                            // /name/videos/title/456 gives 456. photos reads only
                                            // the fourth segment. Any other second segment, or
                                            // none, gives the author alone.
                                            target = when (second?.lowercase(Locale.ROOT)) {
                                                "posts" -> SocialRef(
                                                    SocialLinks.prefixedId("fb:post", fourth, SocialLinks.NUMERIC_ID_PATTERN)
                                                        ?: SocialLinks.prefixedId("fb:post", third, SocialLinks.FACEBOOK_POST_ID_PATTERN),
                                                    author,
                                                )
                                                "videos" -> SocialRef(
                                                    SocialLinks.prefixedId(
                                                        "fb:video",
                                                        segments.drop(2).reversed()
                                                            .firstOrNull { SocialLinks.NUMERIC_ID_PATTERN.matches(it) },
                                                        SocialLinks.NUMERIC_ID_PATTERN,
                                                    ),
                                                    author,
                                                )
                                                "photos" -> SocialRef(
                                                    SocialLinks.prefixedId("fb:photo", fourth, SocialLinks.NUMERIC_ID_PATTERN),
                                                    author,
                                                )
                                                else -> SocialRef(null, author)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return target
    }

    fun resolveUrl(link: String) {
        // Uses the decoded link, or the trimmed raw link when urlDecode returns null.
        val url = Strings.urlDecode(link) ?: link.trim()
        val target = targetOf(url)
        // With neither key the link names nothing, so the error shows, the tab goes back to Home
        // and the previous result stays as it was.
        if (target.postKey == null && target.authorKey == null) {
            error.value = text(R.string.home_not_a_post)
            tab.value = Tab.Home
            return
        }
        error.value = null
        // The state is built new rather than copied, so nothing from an earlier link's result
        // carries over.
        result.value = UiState(
            url,
            target.postKey,
            target.authorKey,
            true,
            false,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
        )
        tab.value = Tab.Result
        // Uses the state just set, so the check runs on this snapshot. Cancelling the earlier
        // check keeps it from overwriting this link's result when it ends last.
        val current = result.value ?: return
        checkJob?.cancel()
        checkJob = viewModelScope.launch { LookupContinuation(current, this@ResolverViewModel)(this) }
    }

    /** Downloads, checks and caches the signed list from the server in Settings, then counts again. */
    fun refreshList() {
        // A second call cancels a download that is still running, so listError, the reports and
        // the counts come from the latest call.
        listJob?.cancel()
        listJob = viewModelScope.launch {
            // Both addresses are read once with first(), so a change made during the download
            // applies only to the next refresh; setServer and setList start that refresh after
            // saving.
            listError.value = cache.refresh(repository.serverInUse.first(), repository.listInUse.first())
            // The counts reload only after refresh returns, so they see the newly cached list.
            refreshReports()
            refreshOptionCounts()
        }
    }

    fun refreshOptionCounts() {
        // Cancelling first keeps an older, slower load from overwriting newer option counts.
        optionCountJob?.cancel()
        // Until this finishes, optionCounts keeps its previous value, which is five zeros at
        // first.
        optionCountJob = viewModelScope.launch { optionCounts.value = CheckRepository.optionCounts(repository) }
    }

    fun refreshReports() {
        // Same as the option counts: only the latest count load may write counts.
        reportJob?.cancel()
        reportJob = viewModelScope.launch {
            // The three values are read one after another, and counts changes once with all three
            // together.
            counts.value = SearchCounts(cache.load(), cache.loadRetiredSize(), repository.currentCount())
        }
    }

    /**
     * The language code is read from a string resource, so it follows whichever resources the
     * current locale selects; the cache calls this through currentLang.
     */
    fun lang(): ResourceProvider = ResourceProvider.fromCode(text(R.string.lang_code))

    suspend fun saveFlag(state: UiState) {
        // A state without a post key stores nothing.
        val postKey = state.postKey ?: return
        val postVerdict = state.postVerdict
        val authorVerdict = state.authorVerdict
        val score = state.score
        val vote = state.vote
        // warnAfter.value is the eager flow's current value, so it is 2 before the store emits.
        // The skip below needs all three parts: a not_ai vote or a score that does not reach the
        // level, a post verdict kind other than 5, and no author verdict unless the post kind is
        // 7. For example, a not_ai vote with post kind 5 is still stored.
        val level = warnAfter.value
        // Only flagged posts are stored locally.
        if ((vote == "not_ai" || !ListFilter.state(score, level)) &&
            postVerdict?.kind != 5 &&
            (authorVerdict == null || postVerdict?.kind == 7)
        ) return
        try {
            // The key goes through ListKeys.keyFor, as in reportAll and submit, and the time is
            // stored as wall-clock milliseconds.
            repository.markFlagged(ListKeys.keyFor(postKey), System.currentTimeMillis())
        } catch (exception: IOException) {
            // A failed write is logged and dropped, so the caller carries on.
            Log.w("SecondLook", "flag not saved: ${exception.message}")
        }
    }

    suspend fun reportAll(postKeys: List<String>, aiMade: Boolean) {
        try {
            // The try wraps the whole loop, so an IOException on one key ends the loop; keys
            // recorded before it stay recorded.
            postKeys.forEach { postKey -> repository.recordReport(ListKeys.keyFor(postKey), aiMade) }
        } catch (exception: IOException) {
            Log.w("SecondLook", "report not kept: ${exception.message}")
        }
    }

    fun refreshResult() {
        // With no result, the copy gives null and the early return starts nothing. Otherwise the
        // result is marked as loading with its error cleared, then the earlier check is cancelled
        // before the new one starts.
        result.value = result.value?.copy(loading = true, error = null)
        val current = result.value ?: return
        checkJob?.cancel()
        checkJob = viewModelScope.launch { LookupContinuation(current, this@ResolverViewModel)(this) }
    }

    fun searchPosts(value: String) {
        // While a search runs, further calls return at once instead of queueing.
        if (searching.value) return
        searching.value = true
        viewModelScope.launch {
            try {
                CheckRepository.search(repository, value)
            } finally {
                // Resetting in finally means a failed or cancelled search does not block later
                // searches.
                searching.value = false
            }
        }
    }

    fun setServer(address: String) {
        // refreshList starts only after the save returns.
        viewModelScope.launch { repository.setServer(address); refreshList() }
    }

    fun setList(address: String) {
        viewModelScope.launch { repository.setList(address); refreshList() }
    }

    fun setWarnAfter(value: Int) {
        // No local flow is set here; warnAfter changes only when the store's flow emits.
        viewModelScope.launch { repository.setWarnAfter(value) }
    }

    fun setTheme(mode: ThemeMode) {
        viewModelScope.launch { repository.setTheme(mode) }
    }

    fun setGuideShown() {
        viewModelScope.launch { repository.setGuideShown() }
    }

    fun saveName(input: String) {
        if (saving.value) return
        saving.value = true
        // The continuation gets this view model and the typed text, and runs with the launched
        // coroutine's scope.
        viewModelScope.launch { LookupContinuation(this@ResolverViewModel, input)(this) }
    }

    /**
     * Asks the server at [server] to set the display name; null when the server shows a code instead.
     */
    fun lookupName(server: String, input: String): String? =
        CheckRepository.changeName(server, repository.installId(), input, lang())

    /**
     * The string is formatted through the application context, so no activity is held.
     */
    fun text(resId: Int, vararg args: Any): String =
        getApplication<Application>().getString(resId, *args)

    /** The server's warning answering the last vote, shown until the user closes it. */
    val warning = MutableStateFlow<WarnedInfo?>(null)

    fun submit(verdict: String, expiry: Long?) {
        // Nothing happens without a result or a post key, or while a vote is still being posted.
        val current = result.value ?: return
        val postKey = current.postKey ?: return
        if (current.posting) return
        // posting is set before the launch, so a second call made before this one ends returns at
        // the check above.
        result.value = current.copy(posting = true)
        viewModelScope.launch {
            // Every later write starts from this snapshot with posting cleared, not from whatever
            // result holds when the request ends.
            val next = current.copy(posting = false)
            try {
                // A null response only clears posting. A non-null one records the report with
                // aiMade true only for an "ai" verdict, keeps any returned entry, and marks the
                // state as voted.
                CheckRepository.postVerdict(
                    repository = repository,
                    postKey = postKey,
                    verdict = verdict,
                    expiry = expiry,
                )?.let { response ->
                    reportAll(listOf(postKey), verdict == "ai")
                    // Kept for later checks of the same post, which read it back through entryFor.
                    response.entry?.let {
                        cache.keepEntry(repository.serverInUse.first(), repository.listInUse.first(), ListKeys.keyFor(postKey), it)
                    }
                    // The returned entry replaces the old one only when the response carries one.
                    result.value = next.copy(
                        entry = response.entry ?: next.entry,
                        voted = true,
                        vote = verdict,
                        error = null,
                    )
                } ?: run { result.value = next }
            } catch (exception: Exception) {
                // Any failure clears posting and shows the message, falling back to the generic
                // error text; a server warning also opens the warning screen.
                (exception as? ReportException)?.warned?.let { warning.value = it }
                result.value = next.copy(
                    error = exception.message ?: text(R.string.error_generic),
                )
            }
        }
    }
}
