package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sysadmindoc.secondlook.R
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ResolverViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = SettingsStore(application)
    private val cache = RemoteListCache(
        listFile = File(application.cacheDir, "list"),
        retiredKeysFile = File(application.filesDir, "retired-list-keys.json"),
        currentLang = ::lang,
    )

    private val tab = MutableStateFlow<Tab>(Tab.Home)
    private val input = MutableStateFlow("")
    private val error = MutableStateFlow<String?>(null)
    private val result = MutableStateFlow<UiState?>(null)
    /**
     * Eager so the values are readable at once; each holds its default until the store emits.
     */
    val events = repository.theme.stateIn(viewModelScope, SharingStarted.Eagerly, Theme.Dark)
    val handle = repository.handle.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val note = repository.note.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val queryInput = MutableStateFlow("")
    val query: StateFlow<String> = queryInput
    val selection = repository.selection.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val sensitivity = repository.sensitivity.stateIn(viewModelScope, SharingStarted.Eagerly, 2)
    /**
     * Five zero counts until refreshPosts loads real ones.
     */
    private val pages = MutableStateFlow(List(5) { 0 })
    private val counts = MutableStateFlow(SearchCounts(0, 0, 0))
    private val searching = MutableStateFlow(false)
    private val pageCount = MutableStateFlow(0)

    private var postJob: Job? = null
    private var reportJob: Job? = null

    val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        // The refresh and the count load are not ordered, so the first counts may be read before
        // the refresh finishes.
        viewModelScope.launch { cache.refresh() }
        refreshReports()
    }

    fun resolveUrl(link: String) {
        // Falls back to the trimmed raw link only when decoding yields null; a decoded value is
        // used untrimmed.
        val url = StringUtils.urlDecode(link) ?: link.trim()
        var target = SocialLinks.NONE
        val parsed = SocialLinks.parseUrl(url)
        if (parsed != null) {
            // Only the host picks the branch; each branch parses the URL again for its own
            // segments.
            val (host) = parsed
            when {
                // TikTok
                SocialLinks.tiktokHost.matches(host) || SocialLinks.tiktokShortHost.matches(host) -> {
                    val tiktok = SocialLinks.parseUrl(url)
                    if (tiktok != null) {
                        val (linkHost, segments) = tiktok
                        if (SocialLinks.tiktokShortHost.matches(linkHost)) {
                            // Short links carry the share id as the first segment, e.g. /abc123.
                            target = ResolvedTarget(SocialLinks.keyOrNull("tt:share:", segments.getOrNull(0)), null)
                        } else if (SocialLinks.tiktokHost.matches(linkHost)) {
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            val third = segments.getOrNull(2)
                            // Matches /@name/video/<id> and /@name/photo/<id>.
                            if (first != null && first.startsWith("@") && (second == "video" || second == "photo")) {
                                target = SocialLinks.tiktokVideo(third)
                            } else if (first == "t") {
                                target = ResolvedTarget(SocialLinks.keyOrNull("tt:share:", second), null)
                            } else if (first == "v") {
                                // Old form /v/<id>.html; the suffix is dropped before the id is
                                // checked.
                                target = SocialLinks.tiktokVideo(second?.removeSuffix(".html"))
                            } else if (first == "embed") {
                                // Both /embed/<id> and /embed/v2/<id> are accepted.
                                target = SocialLinks.tiktokVideo(if (second == "v2") third else second)
                            } else if (first == "player" && second == "v1") {
                                target = SocialLinks.tiktokVideo(third)
                            }
                        }
                    }
                }
                // Instagram
                SocialLinks.instagramHost.matches(host) -> {
                    val instagram = SocialLinks.parseUrl(url)
                    if (instagram != null) {
                        val (linkHost, segments) = instagram
                        if (SocialLinks.instagramHost.matches(linkHost)) {
                            val mediaPrefixes = setOf("p", "reel", "reels", "tv")
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            val third = segments.getOrNull(2)
                            // /share/p/<id> and /share/reel/<id> take the third segment; any other
                            // /share/<id> is used only when no third segment follows, so
                            // /share/x/y yields nothing.
                            if (first == "share") {
                                var shared = third
                                if (second !in setOf("p", "reel")) {
                                    shared = if (third == null) second else null
                                }
                                target = ResolvedTarget(SocialLinks.keyOrNull("ig:share:", shared), null)
                            } else if (!(first == "stories" && second == "highlights")) {
                                if (first == "stories") {
                                    // The id must match the story pattern and also fit in a Long.
                                    val media = third?.takeIf {
                                        SocialLinks.storyId.matches(it) && it.toLongOrNull() != null
                                    }
                                    target = ResolvedTarget(media?.let { "ig:media:$it" }, null)
                                } else if (first in mediaPrefixes) {
                                    target = SocialLinks.instagramPost(second)
                                } else if (second in mediaPrefixes) {
                                    target = SocialLinks.instagramPost(third)
                                }
                            }
                        }
                    }
                }
                // YouTube
                host == "youtu.be" || SocialLinks.youtubeHost.matches(host) -> {
                    val youtube = SocialLinks.parseUrl(url)
                    if (youtube != null) {
                        val (linkHost, segments, params) = youtube
                        if (linkHost == "youtu.be") {
                            target = SocialLinks.youtubeVideoId(segments.getOrNull(0))
                        } else if (SocialLinks.youtubeHost.matches(linkHost)) {
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            when (first) {
                                "shorts", "v", "live", "embed" -> target = SocialLinks.youtubeVideoId(second)
                                "watch" -> target = SocialLinks.youtubeVideoId(
                                    params.firstOrNull { it.first == "v" }?.second,
                                )
                                "channel" -> target = ResolvedTarget(
                                    null,
                                    if (second != null && SocialLinks.channelId.matches(second)) "yt:author:$second" else null,
                                )
                            }
                        }
                    }
                }
                // X / Twitter
                SocialLinks.twitterHost.matches(host) -> {
                    val twitter = SocialLinks.parseUrl(url)
                    if (twitter != null) {
                        val (linkHost, segments, params) = twitter
                        if (SocialLinks.twitterHost.matches(linkHost)) {
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            val third = segments.getOrNull(2)
                            // Paths under /i resolve only as /i/status/<id>, /i/web/status/<id> or
                            // /i/user/<id>; any other /i path yields nothing.
                            if (first == "i" && second == "status") {
                                target = SocialLinks.tweet(third)
                            } else if (first == "i" && second == "web" && third == "status") {
                                target = SocialLinks.tweet(segments.getOrNull(3))
                            } else if (first == "i" && second == "user") {
                                target = ResolvedTarget(
                                    null,
                                    if (third != null && SocialLinks.numericId.matches(third)) "tw:author:$third" else null,
                                )
                            } else if (first != "i") {
                                if (first == "intent" && second == "user") {
                                    // The intent link carries the author in the user_id query
                                    // parameter, which must be numeric.
                                    val userId = params.firstOrNull { it.first == "user_id" }?.second
                                    target = ResolvedTarget(
                                        null,
                                        if (userId != null && SocialLinks.numericId.matches(userId)) "tw:author:$userId" else null,
                                    )
                                } else if (second == "status" || second == "statuses") {
                                    target = SocialLinks.tweet(third)
                                }
                            }
                        }
                    }
                }
                // Reddit
                host == "redd.it" || SocialLinks.redditHost.matches(host) -> {
                    target = SocialLinks.redditPost(url)
                }
                // Facebook
                else -> {
                    val facebook = SocialLinks.parseUrl(url)
                    if (facebook != null) {
                        val (linkHost, segments) = facebook
                        if (linkHost == "fb.watch") {
                            target = ResolvedTarget(
                                SocialLinks.facebookKey("watch", segments.getOrNull(0), SocialLinks.shareId),
                                null,
                            )
                        } else if (SocialLinks.facebookHost.matches(linkHost)) {
                            val first = segments.getOrNull(0)
                            val second = segments.getOrNull(1)
                            val third = segments.getOrNull(2)
                            val fourth = segments.getOrNull(3)
                            if (first != null) {
                                // Only the first segment is compared case-insensitively; the
                                // others must match exactly.
                                when (first.lowercase(Locale.ROOT)) {
                                    "groups" -> if (third == "posts" || third == "permalink") {
                                        target = ResolvedTarget(
                                            SocialLinks.facebookKey("post", fourth, SocialLinks.fbPostId),
                                            null,
                                        )
                                    }
                                    "people" -> target = ResolvedTarget(
                                        null,
                                        if (third != null && SocialLinks.numericId.matches(third)) "fb:author:$third" else null,
                                    )
                                    "photo.php", "photo" -> target = ResolvedTarget(
                                        SocialLinks.facebookKey(
                                            "photo",
                                            SocialLinks.queryParam(facebook, "fbid"),
                                            SocialLinks.numericId,
                                        ),
                                        null,
                                    )
                                    "reel" -> target = ResolvedTarget(
                                        SocialLinks.facebookKey("reel", second, SocialLinks.numericId),
                                        null,
                                    )
                                    "share" -> {
                                        // /share/p|r|v/<id> take the third segment, /share/<id>
                                        // takes the second, and any other two-segment share yields
                                        // nothing.
                                        val sharedId = if (second in setOf("p", "r", "v")) {
                                            third
                                        } else if (third != null) {
                                            null
                                        } else {
                                            second
                                        }
                                        target = ResolvedTarget(
                                            SocialLinks.facebookKey("share", sharedId, SocialLinks.shareId),
                                            null,
                                        )
                                    }
                                    "watch" -> target = ResolvedTarget(
                                        SocialLinks.facebookKey(
                                            "video",
                                            SocialLinks.queryParam(facebook, "v"),
                                            SocialLinks.numericId,
                                        ),
                                        null,
                                    )
                                    "profile.php" -> {
                                        val profileId = SocialLinks.queryParam(facebook, "id")
                                        target = ResolvedTarget(
                                            null,
                                            if (profileId != null && SocialLinks.numericId.matches(profileId)) {
                                                "fb:author:$profileId"
                                            } else {
                                                null
                                            },
                                        )
                                    }
                                    "permalink.php", "story.php" -> {
                                        // These pages give both a post key from story_fbid and an
                                        // author key from id.
                                        val authorId = SocialLinks.queryParam(facebook, "id")
                                        val post = SocialLinks.facebookKey(
                                            "post",
                                            SocialLinks.queryParam(facebook, "story_fbid"),
                                            SocialLinks.fbPostId,
                                        )
                                        target = ResolvedTarget(
                                            post,
                                            if (authorId != null && SocialLinks.numericId.matches(authorId)) {
                                                "fb:author:$authorId"
                                            } else {
                                                null
                                            },
                                        )
                                    }
                                    else -> {
                                        // Vanity page path: /<name>/posts|videos|photos/...
                                        val author = if (
                                            first.lowercase(Locale.ROOT) !in SocialLinks.fbReserved &&
                                            SocialLinks.fbUsername.matches(first)
                                        ) {
                                            "fb:author:${first.lowercase(Locale.ROOT)}"
                                        } else {
                                            null
                                        }
                                        if (author != null) {
                                            target = when (second?.lowercase(Locale.ROOT)) {
                                                "posts" -> ResolvedTarget(
                                                    SocialLinks.facebookKey("post", fourth, SocialLinks.numericId)
                                                        ?: SocialLinks.facebookKey("post", third, SocialLinks.fbPostId),
                                                    author,
                                                )
                                                "videos" -> ResolvedTarget(
                                                    SocialLinks.facebookKey(
                                                        "video",
                                                        segments.drop(2).reversed()
                                                            .firstOrNull { SocialLinks.numericId.matches(it) },
                                                        SocialLinks.numericId,
                                                    ),
                                                    author,
                                                )
                                                "photos" -> ResolvedTarget(
                                                    SocialLinks.facebookKey("photo", fourth, SocialLinks.numericId),
                                                    author,
                                                )
                                                else -> ResolvedTarget(null, author)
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
        // With neither a post nor an author key the link is rejected and the view stays on Home;
        // no check is started.
        if (target.postKey == null && target.authorKey == null) {
            error.value = text(R.string.home_not_a_post)
            tab.value = Tab.Home
            return
        }
        error.value = null
        // Replaces any earlier result outright; the check below fills in the rest.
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
        // Uses the state just set, so the check runs on this snapshot.
        val current = result.value ?: return
        viewModelScope.launch { result.value = CheckRepository.check(repository, current) }
    }

    fun refreshPosts() {
        // Cancelling first keeps an older, slower load from overwriting newer page counts.
        postJob?.cancel()
        postJob = viewModelScope.launch { pages.value = CheckRepository.pageCounts(repository) }
    }

    fun refreshReports() {
        // Same as posts: only the latest count load may write counts.
        reportJob?.cancel()
        reportJob = viewModelScope.launch {
            counts.value = SearchCounts(cache.load(), cache.loadRetiredSize(), repository.currentCount())
        }
    }

    /**
     * Read from resources, so it follows the app locale at each call.
     */
    fun lang(): Lang = Lang.fromCode(text(R.string.lang_code))

    suspend fun saveFlag(state: UiState) {
        val postKey = state.postKey ?: return
        val postVerdict = state.postVerdict
        val authorVerdict = state.authorVerdict
        val score = state.score
        val label = state.label
        val level = sensitivity.value
        // Only flagged posts are stored locally.
        if ((label == "not_ai" || !ListFilter.state(score, level)) &&
            postVerdict?.code != 5 &&
            (authorVerdict == null || postVerdict?.code == 7)
        ) return
        try {
            // Only IOException is caught and logged, so the flag is dropped silently on disk
            // errors; other exceptions reach the caller.
            repository.storeWithExpiry(ListKeys.keyFor(postKey), System.currentTimeMillis())
        } catch (exception: IOException) {
            Log.w("SecondLook", "flag not saved: ${exception.message}")
        }
    }

    suspend fun reportAll(tweets: List<String>, applyNote: Boolean) {
        try {
            // Keys are written one at a time, so an IOException stops the loop: earlier keys stay
            // written and later ones are skipped.
            tweets.forEach { tweet -> repository.setKeyValue(ListKeys.keyFor(tweet), applyNote) }
        } catch (exception: IOException) {
            Log.w("SecondLook", "report not kept: ${exception.message}")
        }
    }

    fun refreshResult() {
        // No-op without a result; loading is set and the old error cleared before the new check.
        result.value = result.value?.copy(loading = true, error = null)
        val current = result.value ?: return
        viewModelScope.launch { result.value = CheckRepository.check(repository, current) }
    }

    fun searchPosts(value: String) {
        // Only one search runs at a time; later calls are ignored, not queued.
        if (searching.value) return
        searching.value = true
        viewModelScope.launch {
            try {
                CheckRepository.search(repository, value)
            } finally {
                // Cleared in finally so a failed or cancelled search still allows the next one.
                searching.value = false
            }
        }
    }

    fun text(resId: Int, vararg args: Any): String =
        getApplication<Application>().getString(resId, *args)

    fun submit(verdict: String, confidence: Long?) {
        val current = result.value ?: return
        val postKey = current.postKey ?: return
        // Set before launch so a second tap cannot post twice.
        if (current.posting) return
        result.value = current.copy(posting = true)
        viewModelScope.launch {
            // The next state is built from the snapshot taken before launch, so any change to
            // result while the post is in flight is overwritten.
            val next = current.copy(posting = false)
            try {
                CheckRepository.postVerdict(
                    repository = repository,
                    tweetId = postKey,
                    verdict = verdict,
                    confidence = confidence,
                )?.let { response ->
                    result.value = next.copy(
                        entry = response.entry ?: next.entry,
                        copied = true,
                        error = null,
                    )
                }
            } catch (exception: Exception) {
                // Any failure clears posting and shows the message, falling back to the generic
                // error text.
                result.value = next.copy(
                    error = exception.message ?: text(R.string.error_generic),
                )
            }
        }
    }
}
