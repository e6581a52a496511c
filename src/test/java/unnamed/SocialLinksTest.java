/*
 * Checks ResolverViewModel.targetOf against tables of links, one test per site, where each link
 * must yield a given post key and author key. Each table is run by resolves, which builds one view
 * model and compares every link's SocialRef, with a missing key written as "-". The view model is
 * made by viewModel after a local server address has been written to settings through
 * SettingsStore.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The link rules: the post and author keys each link names ("-" for none). */
@RunWith(RobolectricTestRunner.class)
public class SocialLinksTest {
    /** A view model whose server is a local address nothing answers on. */
    static ResolverViewModel viewModel() throws InterruptedException {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        // The address is written with runBlocking before the view model is made, so the view model
        // is built after the address is in the store.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.setServer("http://127.0.0.1:9", done));
        return new ResolverViewModel(RuntimeEnvironment.getApplication());
    }

    /** Each pair: a link, then its "post author" keys. */
    private static void resolves(String... linkThenKeys) throws InterruptedException {
        // One view model serves every link in a table.
        ResolverViewModel vm = viewModel();
        // Steps by two over link/expected pairs; an odd count would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < linkThenKeys.length; i += 2) {
            SocialRef ref = vm.targetOf(linkThenKeys[i]);
            // Null keys print as "-", so "- -" means the link yields neither key.
            String keys = (ref.postKey == null ? "-" : ref.postKey) + " " + (ref.authorKey == null ? "-" : ref.authorKey);
            // The link is the assertion message, so a failure names it.
            assertEquals(linkThenKeys[i], linkThenKeys[i + 1], keys);
        }
    }

    @Test
    public void tiktok() throws Exception {
        // Numeric ids under /video/, /photo/, /v/<n>.html, /embed/v2/, /embed/ and /player/v1/ all
        // give tt:video; short hosts and /t/ give tt:share; a non-numeric id, a user segment
        // without "@", a profile and an empty short path give nothing.
        resolves("https://www.tiktok.com/@a/video/7234567890123456789", "tt:video:7234567890123456789 -",
                "tiktok.com/@a/photo/123", "tt:video:123 -",
                "https://vm.tiktok.com/ZMabc123/", "tt:share:ZMabc123 -",
                "https://www.tiktok.com/t/ZTabc/", "tt:share:ZTabc -",
                "https://www.tiktok.com/v/123.html", "tt:video:123 -",
                "https://www.tiktok.com/embed/v2/123", "tt:video:123 -",
                "https://www.tiktok.com/embed/124", "tt:video:124 -",
                "https://m.tiktok.com/player/v1/125", "tt:video:125 -",
                "https://www.tiktok.com/@a/video/abc", "- -",
                "https://www.tiktok.com/a/video/1", "- -",
                "https://www.tiktok.com/@a", "- -",
                "https://vm.tiktok.com/", "- -");
    }

    @Test
    public void instagram() throws Exception {
        // The shortcode under /p/, under /reel/ on the short host and after a user segment, and
        // the numeric story id all give the same media key; share codes are kept as written;
        // highlights, a 20-digit story id and a shortcode too long for a 64-bit id give nothing.
        resolves("https://www.instagram.com/p/CuE2WNfp3Xy/", "ig:media:3135870261386507762 -",
                "https://instagr.am/reel/CuE2WNfp3Xy", "ig:media:3135870261386507762 -",
                "https://www.instagram.com/someone/p/CuE2WNfp3Xy", "ig:media:3135870261386507762 -",
                "https://www.instagram.com/stories/someone/3135870261386507762", "ig:media:3135870261386507762 -",
                "https://www.instagram.com/share/p/BAbc12", "ig:share:BAbc12 -",
                "https://www.instagram.com/share/BAbc12", "ig:share:BAbc12 -",
                "https://www.instagram.com/share/x/y", "- -",
                "https://www.instagram.com/stories/highlights/123", "- -",
                "https://www.instagram.com/stories/someone/99999999999999999999", "- -",
                // Too long for a 64-bit id.
                "https://www.instagram.com/p/___________", "- -",
                "https://www.instagram.com/someone", "- -");
    }

    @Test
    public void youtube() throws Exception {
        // Video ids must be 11 characters: the 6-character one is refused; channel ids like the
        // one shown give an author key, while a plain channel name or an @ handle gives nothing.
        resolves("https://youtu.be/dQw4w9WgXcQ", "yt:video:dQw4w9WgXcQ -",
                "https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=1", "yt:video:dQw4w9WgXcQ -",
                "https://m.youtube.com/shorts/dQw4w9WgXcQ", "yt:video:dQw4w9WgXcQ -",
                "https://www.youtube-nocookie.com/embed/dQw4w9WgXcQ", "yt:video:dQw4w9WgXcQ -",
                "https://www.youtube.com/channel/UCuAXFkgsw1L7xaCfnd5JJOw", "- yt:author:UCuAXFkgsw1L7xaCfnd5JJOw",
                "https://www.youtube.com/watch?v=dQw4w9", "- -",
                "https://www.youtube.com/channel/someone", "- -",
                "https://www.youtube.com/@someone", "- -");
    }

    @Test
    public void twitter() throws Exception {
        // Numeric ids under /status/ or /statuses/, including i/web/status and i/status, give
        // posts; i/user and intent user_id give numeric authors; a screen_name, an extra segment
        // after /i/ or non-numeric ids give nothing.
        resolves("https://x.com/someone/status/1234567890", "tw:post:1234567890 -",
                "https://twitter.com/someone/statuses/1", "tw:post:1 -",
                "https://mobile.twitter.com/i/web/status/5", "tw:post:5 -",
                "https://x.com/i/status/6", "tw:post:6 -",
                "https://x.com/i/user/77", "- tw:author:77",
                "https://x.com/intent/user?user_id=88", "- tw:author:88",
                "https://x.com/intent/user?screen_name=a", "- -",
                "https://x.com/i/someone/status/1", "- -",
                "https://x.com/someone/status/abc", "- -",
                "https://x.com/i/user/abc", "- -");
    }

    @Test
    public void reddit() throws Exception {
        // Post ids and user names are lower-cased (ABC123 becomes abc123, Someone becomes
        // someone), but a share code keeps its case with its community prefixed; a two-letter user
        // name or extra path after a share code gives nothing.
        resolves("https://www.reddit.com/r/pics/comments/abc123/title/", "rd:post:abc123 -",
                "https://old.reddit.com/r/pics/comments/ABC123", "rd:post:abc123 -",
                "https://redd.it/abc123", "rd:post:abc123 -",
                "https://www.reddit.com/comments/abc123", "rd:post:abc123 -",
                "https://www.reddit.com/gallery/abc123", "rd:post:abc123 -",
                "https://www.reddit.com/u/Someone", "- rd:author:someone",
                "https://www.reddit.com/user/Someone/comments/xyz", "rd:post:xyz -",
                "https://www.reddit.com/r/pics/s/AbCdEf1234", "rd:share:pics/AbCdEf1234 -",
                "https://www.reddit.com/r/pics/s/AbCdEf1234/more", "- -",
                "https://www.reddit.com/r/pics", "- -",
                "https://www.reddit.com/u/ab", "- -",
                "https://www.reddit.com/wiki/abc123", "- -");
    }

    @Test
    public void facebook() throws Exception {
        // A page name before /posts/, /videos/ or /photos/ also gives a lower-cased author key;
        // group posts give no author; ids come from query parameters for watch, photo.php,
        // profile.php and permalink.php; a non-numeric watch id, other hosts, other schemes and
        // non-links give nothing.
        resolves("https://www.facebook.com/someone/posts/1234567890123", "fb:post:1234567890123 fb:author:someone",
                "https://m.facebook.com/Someone/posts/pfbid02abcdefghijk", "fb:post:pfbid02abcdefghijk fb:author:someone",
                "https://www.facebook.com/watch?v=123456", "fb:video:123456 -",
                "https://fb.watch/abcDEF12/", "fb:watch:abcDEF12 -",
                "https://www.facebook.com/groups/123/posts/456", "fb:post:456 -",
                "https://www.facebook.com/people/Some-One/1000", "- fb:author:1000",
                "https://www.facebook.com/photo.php?fbid=55", "fb:photo:55 -",
                "https://www.facebook.com/reel/77", "fb:reel:77 -",
                "https://www.facebook.com/share/p/AbC", "fb:share:AbC -",
                "https://www.facebook.com/share/AbD", "fb:share:AbD -",
                "https://www.facebook.com/profile.php?id=9", "- fb:author:9",
                "https://www.facebook.com/permalink.php?story_fbid=3&id=9", "fb:post:3 fb:author:9",
                "https://www.facebook.com/page/videos/title/123", "fb:video:123 fb:author:page",
                "https://www.facebook.com/page/photos/a.1/456", "fb:photo:456 fb:author:page",
                "https://www.facebook.com/page", "- fb:author:page",
                "https://www.facebook.com/share/x/y", "- -",
                "https://www.facebook.com/groups/123/about", "- -",
                "https://www.facebook.com/events/123", "- -",
                "https://www.facebook.com/watch?v=abc", "- -",
                "https://example.com/someone/posts/1", "- -",
                "ftp://www.facebook.com/someone", "- -",
                "not a link", "- -");
    }
}
