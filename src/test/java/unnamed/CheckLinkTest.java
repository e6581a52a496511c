package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.sysadmindoc.secondlook.MainActivity;
import com.sysadmindoc.secondlook.R;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CheckLinkTest {
    private StandInServer server;
    /**
     * Used to change settings before or during a test and to read the flagged count.
     */
    private final SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, 0);
        server.start();
    }

    /** Each test is a new process, with a store of its own. */
    @After
    public void stopServer() {
        server.stop();
        // Clearing the holder makes the next test open its store again instead of reusing this
        // one.
        StatsPreferences.dataStoreHolder.instance = null;
    }

    /** Writes the cached list the app reads: a JSON object of list keys to [kind, detail]. */
    private static void cacheList(Object... keyKindDetail) throws IOException {
        // Arguments come in threes, e.g. ("tw:post:42", 9, 1) writes {"<key>":[9,1]}, where the
        // key is what ListKeys.keyFor gives for the typed key, not the typed key itself.
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keyKindDetail.length; i += 3) {
            json.append(i > 0 ? "," : "").append('"').append(ListKeys.keyFor((String) keyKindDetail[i])).append("\":[")
                    .append(keyKindDetail[i + 1]).append(',').append(keyKindDetail[i + 2]).append(']');
        }
        // The file is named list in the app's cache directory; kind and detail are written as
        // given, so they must be valid JSON.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getCacheDir(), "list").toPath(), json.append('}'));
    }

    private void setList(String address) throws InterruptedException {
        // A Kotlin suspend function called from Java takes its continuation as the last argument;
        // runBlocking supplies it and waits until the setting is written.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.setList(address, done));
    }

    private Screen start() throws InterruptedException {
        return Screen.start("http://127.0.0.1:" + server.getPort());
    }

    private static void check(Screen screen, String link) {
        // Types into the first text field, then presses Check.
        screen.type(0, link);
        screen.click(screen.string(R.string.home_check));
    }

    private int flagged() throws InterruptedException {
        // The number of posts counted as flagged in the current month, read the same way the store
        // reports it.
        return BuildersKt.<Integer>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.currentCount(done));
    }

    /** The contrast of text's colour on the window, as WCAG counts it. */
    private static double contrast(Screen screen, String text) {
        TextView view = (TextView) screen.views().stream()
                .filter(v -> v instanceof TextView t && t.getText().toString().equals(text)).findFirst().orElseThrow();
        // Luminance is 0 for black and 1 for white, so black text on a white window gives (1 +
        // 0.05) / (0 + 0.05) = 21; the tests ask for at least 4.5.
        float a = Color.luminance(view.getCurrentTextColor()), b = screen.window();
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    @Test
    public void aTypedLinkShowsWhatTheListSaysAndBackGoesHome() throws Exception {
        // The TikTok post in the link below is listed with kind 1 and detail 3, and the expected
        // sentence reports 3 people.
        cacheList("tt:video:7234567890123456789", 1, 3);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> store.setServer("http://127.0.0.1:" + server.getPort(), done));
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = new Screen(run.get());
        // Read before the check so the assertion below measures only what this check adds.
        int flagged = flagged();
        check(screen, "https://www.tiktok.com/@a/video/7234567890123456789");
        String verdict = "Take a second look. 3 people reported this post as AI-made.";
        assertTrue(screen.texts().toString(), screen.waitFor(verdict));
        // Its 3 reports reach the default warn-after option (2): the post is counted as flagged this month.
        assertEquals(flagged + 1, flagged());
        // The verdict reads on the dark window and, once the theme is Light, on the light one; turning the phone keeps it.
        assertTrue(screen.window() < 0.5f && contrast(screen, verdict) >= 4.5);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.setTheme(ThemeMode.Light, done));
        screen.settle();
        assertTrue(screen.window() > 0.5f && contrast(screen, verdict) >= 4.5);
        // recreate rebuilds the activity as after a rotation; the new Screen wraps the new
        // activity.
        screen = new Screen(run.recreate().get());
        screen.settle();
        assertTrue(screen.texts().toString(), screen.shows(verdict));
        screen.click(screen.string(R.string.action_back));
        // A link that names no post stays on Home with its sentence.
        check(screen, "https://www.tiktok.com/@a");
        assertTrue(screen.texts().toString(), screen.shows(screen.string(R.string.home_not_a_post)));
        assertFalse(screen.shows(screen.string(R.string.action_back)));
        // Paste takes the clipboard's link; a post the list doesn't name has no reports.
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://youtu.be/dQw4w9WgXcQ"));
        // Paste fills the field from the clipboard, so Check runs on the YouTube link.
        screen.click(screen.string(R.string.home_paste));
        screen.click(screen.string(R.string.home_check));
        assertTrue(screen.texts().toString(), screen.waitFor("No reports yet."));
        assertFalse(screen.shows(screen.string(R.string.home_not_a_post)));
    }

    @Test
    public void eachHintKindShowsItsSentence() throws Exception {
        // Triples of typed key, kind and detail. The two Facebook links share a post id and differ
        // only in author: someone, with kind 4, adds a note, while other, with kind 6, changes the
        // sentence.
        cacheList("yt:video:dQw4w9WgXcQ", 2, 40, "tw:post:1234567890", 3, 4, "rd:post:abc123", 5, 2,
                "ig:media:3135870261386507762", 7, 0, "fb:author:someone", 4, 12, "fb:author:other", 6, 0,
                "yt:author:UCuAXFkgsw1L7xaCfnd5JJOw", 6, 0, "tw:post:42", 9, 1);
        // Expected texts come from the English messages, so the cases follow any change in
        // wording.
        Localizer en = ReportMessages.DEFAULT;
        MessageType post = MessageType.POST;
        // link, sentence, note (or null for none)
        String[][] cases = {
                {"https://youtu.be/dQw4w9WgXcQ", en.manyPeopleReportedMessage(40, post), null},
                {"https://x.com/someone/status/1234567890", en.dividedOpinionMessage(4, post), null},
                {"https://www.reddit.com/r/pics/comments/abc123/title/", en.reviewedAndReportedSummary(2, post), null},
                {"https://www.instagram.com/p/CuE2WNfp3Xy/", en.markedRealMessage(post), null},
                {"https://www.facebook.com/someone/posts/1234567890123", en.noReportsYet(), en.pageReportsMessage(12)},
                {"https://www.facebook.com/other/posts/1234567890123", en.reviewedAccountNotice(post), null},
                {"https://www.youtube.com/channel/UCuAXFkgsw1L7xaCfnd5JJOw", en.noReportsYet(), en.aiAccountNotice()},
                // Kind 9 is no hint.
                {"https://x.com/i/status/42", en.noReportsYet(), null},
        };
        Screen screen = start();
        // Each case checks a link, waits for its sentence, then goes back to Home for the next
        // one.
        for (String[] c : cases) {
            check(screen, c[0]);
            assertTrue(c[0] + " " + screen.texts(), screen.waitFor(c[1]));
            // Both notes are checked in every case: shown when the case names it and absent
            // otherwise.
            for (String note : new String[]{en.pageReportsMessage(12), en.aiAccountNotice()}) {
                assertEquals(c[0] + " " + screen.texts(), note.equals(c[2]), screen.shows(note));
            }
            screen.click(screen.string(R.string.action_back));
        }
    }

    @Test
    public void aFailedCheckShowsItsSentenceAndTryAgainChecksAgain() throws Exception {
        cacheList("tw:post:1234567890", 1, 3);
        // With this list address set, the check fails with the unsupported-list-address sentence
        // and offers no vote buttons.
        setList("https://lists.example/list");
        Screen screen = start();
        check(screen, "https://x.com/someone/status/1234567890");
        assertTrue(screen.texts().toString(), screen.waitFor(ReportMessages.DEFAULT.listAddressUnsupported()));
        assertFalse(screen.shows(screen.string(R.string.vote_ai)));
        // Clearing the list address before Try again lets the retry read the cached list and show
        // the verdict.
        setList("");
        screen.click(screen.string(R.string.result_try_again));
        assertTrue(screen.texts().toString(), screen.waitFor("Take a second look. 3 people reported this post as AI-made."));
        assertFalse(screen.shows(screen.string(R.string.result_try_again)));
    }

    @Test
    @Config(qualifiers = "es")
    public void aLinkSharedToTheAppIsCheckedInSpanish() throws Exception {
        cacheList("tw:post:1234567890", 1, 3);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> store.setServer("http://127.0.0.1:" + server.getPort(), done));
        // A text/plain ACTION_SEND with the link in EXTRA_TEXT; under the es qualifier the verdict
        // is expected in Spanish without typing anything.
        Intent share = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://x.com/someone/status/1234567890");
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class, share).setup().get());
        assertTrue(screen.texts().toString(),
                screen.waitFor("Échale un segundo vistazo. 3 personas reportaron esta publicación como hecha con IA."));
    }

    @Test
    public void aSecondLinkKeepsItsResultWhenTheFirstCheckEndsLater() throws Exception {
        cacheList("tw:post:1234567890", 1, 3);
        // The share link's redirect goes through a local proxy that holds it until the test lets it fail.
        try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Java's default proxy selector reads these properties, so HTTPS requests made through
            // it go to the local socket.
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            // accept gives up after ten seconds instead of blocking the test when no request
            // arrives.
            proxy.setSoTimeout(10_000);
            Screen screen = start();
            check(screen, "https://vm.tiktok.com/ZMabc123/");
            // The connection is accepted and never answered, so the first check stays pending
            // while the second one runs.
            Socket held = proxy.accept();
            screen.click(screen.string(R.string.action_back));
            check(screen, "https://x.com/someone/status/1234567890");
            String verdict = "Take a second look. 3 people reported this post as AI-made.";
            assertTrue(screen.texts().toString(), screen.waitFor(verdict));
            // The first check now ends, after the second: the second link's verdict stays.
            held.close();
            // Two settles give the closed connection's failure time to reach the screen before the
            // last assertion.
            screen.settle();
            screen.settle();
            assertTrue(screen.texts().toString(), screen.shows(verdict));
        } finally {
            // Cleared in finally so later tests in this JVM make direct connections.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    @Test
    public void aShareLinkIsFollowedThroughItsFirstRedirect() throws Exception {
        HttpServer redirects = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /video redirects to an absolute post link, /relative to a path on this host, and any
        // other path answers 200 with no Location.
        redirects.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String location = path.equals("/video") ? "https://www.tiktok.com/@a/video/7234567890123456789"
                    : path.equals("/relative") ? "/p/CuE2WNfp3Xy" : null;
            if (location != null) exchange.getResponseHeaders().add("Location", location);
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(location != null ? 301 : 200, -1);
            exchange.close();
        });
        redirects.start();
        int closed;
        // Binding port 0 and then closing the socket leaves a port on which nothing listens, for
        // the no-answer case.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        try {
            ResolverViewModel vm = SocialLinksTest.viewModel();
            String base = "http://127.0.0.1:" + redirects.getAddress().getPort();
            // followShare is given the view model's targetOf to read the redirect target.
            SocialRef found = CheckRepositoryKt.followShare(base + "/video", vm::targetOf);
            assertEquals("tt:video:7234567890123456789", found.postKey);
            // A relative target stays on this host, which names no post; no redirect, or no answer, gives nothing.
            assertNull(CheckRepositoryKt.followShare(base + "/relative", vm::targetOf));
            assertNull(CheckRepositoryKt.followShare(base + "/page", vm::targetOf));
            assertNull(CheckRepositoryKt.followShare("http://127.0.0.1:" + closed + "/video", vm::targetOf));
        } finally {
            redirects.stop(0);
        }
    }
}
