/*
 * Exercises the report client and the vote screen under Robolectric against local HTTP servers.
 * One test drives the UI through a vote, a repeat check and a warning dialog. The others check how
 * ReportApi turns status codes and bodies into localized sentences, how a found proof reaches the
 * listener and is reused, how ResolverViewModel counts flagged posts, and how proof bits and
 * warning bodies are parsed. Each server a test starts is stopped in a finally block, so a failed
 * assertion still frees its port.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.sun.net.httpserver.HttpServer;
import com.sysadmindoc.secondlook.R;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoteTest {
    /**
     * Expected sentences come from this Localizer rather than literals, so the tests check which
     * message and which arguments are chosen, not the wording.
     */
    private static final Localizer EN = ReportMessages.DEFAULT;
    private static final String LINK = "tw:post:12345";

    @Test
    public void votesAndSeesTheWarning() throws Exception {
        StandInServer server = new StandInServer(0, 8);
        server.start();
        try {
            String address = "http://127.0.0.1:" + server.getPort();
            Screen screen = Screen.start(address);
            screen.type(0, "https://x.com/someone/status/12345");
            screen.click(screen.string(R.string.home_check));
            // waitFor returns whether the text appeared, and the screen's texts become the
            // assertion message, so a failed wait shows what was on screen instead.
            assertTrue(screen.texts().toString(), screen.waitFor(EN.noReportsYet()));
            screen.click(screen.string(R.string.vote_ai));
            assertTrue(screen.texts().toString(), screen.waitFor(EN.reportedByManyMessage(1, MessageType.POST)));
            assertTrue(screen.shows(screen.string(R.string.result_you_reported)));
            SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
            // A vote is only counted with a proof, so voting must have found one and saved it in
            // the settings.
            assertNotNull("the proof found is kept", store.getProof());
            assertTrue("the vote is kept", store.isKnown(ListKeys.keyFor(LINK)));
            // A later check of the same post shows the count the server gave.
            screen.click(screen.string(R.string.action_back));
            screen.click(screen.string(R.string.home_check));
            assertTrue(screen.texts().toString(), screen.waitFor(EN.reportedByManyMessage(1, MessageType.POST)));

            // Arms a note for this install's id, so the vote that follows gets the note back as a
            // warning rather than a count.
            server.warn(store.installId(), "Reports must follow the guidelines.");
            screen.click(screen.string(R.string.vote_real));
            assertTrue(screen.texts().toString(), screen.waitFor("Reports must follow the guidelines."));
            screen.click(screen.string(R.string.warning_read));
            // Choosing to read the warning must start a VIEW intent at the server's /guidelines
            // path, built from the same address the screen was started with.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(address + "/guidelines", opened.getDataString());
            screen.click(screen.string(R.string.warning_understand));
            // The result shows the note as the vote's error.
            assertTrue(screen.texts().toString(), screen.shows(screen.string(R.string.result_try_again))
                    && screen.shows("Reports must follow the guidelines."));
            // The "not now" button being gone shows the warning dialog was dismissed.
            assertTrue(!screen.shows(screen.string(R.string.warning_not_now)));
        } finally {
            server.stop();
        }
    }

    /**
     * The code and body go into the assertion message so a mismatch names the case that failed.
     */
    private static void assertMessage(String expected, ReportApi api, int code, String body, ReportKind kind) {
        assertEquals(code + " " + body, expected, api.errorMessage(code, body, kind));
    }

    /**
     * Runs a report that must fail and returns its message; any exception other than
     * ReportException fails the test, as does a report that returns normally.
     */
    private static String failure(ReportApi api, String link, String proof, ProofListener listener) {
        try {
            api.reportWithProof("me", link, "ai", null, null, proof, null, listener);
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof ReportException);
            return e.getMessage();
        }
        fail("no failure");
        // fail throws, so this line is never reached.
        return null;
    }

    @Test
    public void mapsEachFailureToItsSentence() throws Exception {
        // Expects nothing to listen on loopback port 1, so any request through this client fails
        // to connect.
        ReportApi api = new ReportApi("http://127.0.0.1:1", ResourceProvider.ENGLISH);
        ReportKind report = ReportKind.REPORT;
        // retry_after 61 must give the argument 2, and an empty body 0, so a 429 always yields a
        // rate-limit sentence.
        assertMessage(EN.rateLimitMessage(report, 2), api, 429, "{\"error\":\"rate_limited\",\"retry_after\":61}", report);
        assertMessage(EN.rateLimitMessage(report, 0), api, 429, "", report);
        assertMessage(EN.tooLargeMessage(ReportKind.NAME), api, 413, "{\"error\":\"too_large\"}", ReportKind.NAME);
        assertMessage(EN.invalidNameMessage(), api, 400, "{\"error\":\"bad_name\"}", ReportKind.NAME);
        // name_locked only gets its own sentence with 403; with 400 it falls back to the generic
        // rejection with no detail.
        assertMessage(EN.serverNameLockedMessage(), api, 403, "{\"error\":\"name_locked\"}", ReportKind.NAME);
        assertMessage(EN.serverRejectedMessage(ReportKind.NAME, null), api, 400, "{\"error\":\"name_locked\"}", ReportKind.NAME);
        assertMessage(EN.proofOfWorkMessage(12), api, 403, "{\"error\":\"proof_needed\",\"bits\":12}", report);
        // bits given as the string "12" is not read as a number, so the proof sentence is not
        // chosen.
        assertMessage(EN.serverRejectedMessage(report, null), api, 403, "{\"error\":\"proof_needed\",\"bits\":\"12\"}", report);
        // The server's own message text is carried into the rejection sentence as its detail.
        assertMessage(EN.serverRejectedMessage(report, "bad link"), api, 400, "{\"error\":\"bad_request\",\"message\":\"bad link\"}", report);
        // A 5xx with a non-JSON body still gives a sentence naming the status.
        assertMessage(EN.serverProblemMessage(502), api, 502, "<html>", report);
        assertEquals(MessageStrings.SPANISH.tooLargeMessage(report),
                new ReportApi("http://a", ResourceProvider.SPANISH).errorMessage(413, "", report));

        // The unreachable address is quoted back in the connection error.
        assertEquals(EN.serverConnectError("http://127.0.0.1:1"), failure(api, LINK, null, null));
        assertEquals(EN.serverAddressSchemeError(), failure(new ReportApi("127.0.0.1:1", ResourceProvider.ENGLISH), LINK, null, null));
        assertEquals(EN.invalidServerAddress(), failure(new ReportApi("http://[bad", ResourceProvider.ENGLISH), LINK, null, null));
        // The client points at the closed port, yet the answer is "not reportable", so a link that
        // isn't a key is refused before any request is made.
        assertEquals(EN.notReportableMessage(), failure(api, "https://x.com/a/status/1", null, null));

        // A 2xx answer that isn't JSON, to a report or to a name change.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/", exchange -> {
            // 8 is the byte length of "not json", so the declared length matches what is written.
            exchange.sendResponseHeaders(200, 8);
            exchange.getResponseBody().write("not json".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        page.start();
        try {
            String address = "http://127.0.0.1:" + page.getAddress().getPort();
            assertEquals(EN.unexpectedResponseMessage(), failure(new ReportApi(address, ResourceProvider.ENGLISH), LINK, null, null));
            try {
                // The name change goes through the same error mapping, so a non-JSON 2xx gives the
                // same sentence there too.
                CheckRepository.INSTANCE.changeName(address, "me", "Ann", ResourceProvider.ENGLISH);
                fail("no failure");
            } catch (Exception e) {
                assertTrue(e.toString(), e instanceof ReportException);
                assertEquals(EN.unexpectedResponseMessage(), e.getMessage());
            }
        } finally {
            page.stop(0);
        }
    }

    @Test
    public void solvesTheProofAndReusesAnEarlierOne() throws Exception {
        StandInServer server = new StandInServer(0, 10);
        server.start();
        List<String> found = new ArrayList<>();
        String proof;
        try {
            ReportApi api = new ReportApi("http://127.0.0.1:" + server.getPort(), ResourceProvider.ENGLISH);
            // The given proof "1" is not kept: exactly one new proof is found and handed to the
            // listener, and the report then succeeds with one count.
            Map<?, ?> entries = api.reportWithProof("Me", LINK, "ai", null, null, "1", null, found::add);
            assertEquals(Map.of(ListKeys.keyFor(LINK), new Hint(1, 1)), entries);
            assertEquals(1, found.size());
            proof = found.get(0);
            // The found proof, passed in for another link, is accepted without a new search, so
            // the list stays at one.
            entries = api.reportWithProof("me", "yt:video:abcdefghijk", "ai", null, null, proof, null, found::add);
            assertEquals(Map.of(ListKeys.keyFor("yt:video:abcdefghijk"), new Hint(1, 1)), entries);
            assertEquals("an accepted proof is not searched again", 1, found.size());
        } finally {
            server.stop();
        }

        // A server that asks for a proof whatever it gets: an earlier proof that solves it is not searched
        // again and the refusal stands; without one, the proof found is told and the second refusal stands.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"proof_needed\",\"bits\":4}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        try {
            ReportApi api = new ReportApi("http://127.0.0.1:" + refusing.getAddress().getPort(), ResourceProvider.ENGLISH);
            assertEquals(EN.proofOfWorkMessage(4), failure(api, LINK, proof, found::add));
            assertEquals(1, found.size());
            assertEquals(EN.proofOfWorkMessage(4), failure(api, LINK, null, found::add));
            // The list is shared with the first half, so the one proof found here makes it two.
            assertEquals(2, found.size());
        } finally {
            refusing.stop(0);
        }
    }

    /**
     * Builds the state of a checked post with the given verdict hints and label and saves it as a
     * flag, blocking until saveFlag finishes.
     */
    private static void flag(ResolverViewModel vm, String post, Hint postVerdict, Hint authorVerdict, String label)
            throws InterruptedException {
        UiState state = new UiState("u", post, null, false, false, null, postVerdict, authorVerdict, null, null, false, label, null);
        // runBlocking lets Java call the suspend function; the lambda's second parameter is the
        // continuation passed on to it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> vm.saveFlag(state, done));
    }

    @Test
    public void countsEachFlaggedPostOnceAMonth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore store = new SettingsStore(app);
        // Points the app at the closed port so nothing the view model sends reaches a server.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.setServer("http://127.0.0.1:1", done));
        ResolverViewModel vm = new ResolverViewModel(app);
        flag(vm, "tw:post:1", new Hint(5, 3), null, null);
        flag(vm, "tw:post:1", new Hint(5, 3), null, null);
        flag(vm, "tw:post:2", new Hint(1, 9), null, "not_ai");
        flag(vm, "tw:post:3", new Hint(7, 0), new Hint(6, 0), null);
        flag(vm, "tw:post:4", null, new Hint(6, 0), "ai");
        // Five saves over four posts give only 2, so the repeat of tw:post:1 and at least one
        // other save add nothing to the count.
        assertEquals(Integer.valueOf(2), BuildersKt.<Integer>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.currentCount(done)));
    }

    private static JsonObject json(String text) {
        return (JsonObject) Json.Default.parseToJsonElement(text);
    }

    @Test
    public void readsBitsAndWarnings() {
        assertEquals(Integer.valueOf(20), ReportApi.parseBits(json("{\"bits\":20}")));
        assertEquals(Integer.valueOf(20), ReportApi.parseBits(json("{\"bits\":20.0}")));
        // Only a positive whole number is read: fractions, zero, negatives, strings, 3e9 (beyond
        // int range), null and arrays all give null, as does a missing field.
        for (String bits : new String[] {"20.5", "0", "-3", "\"20\"", "3e9", "null", "[1]"}) {
            assertNull(bits, ReportApi.parseBits(json("{\"bits\":" + bits + "}")));
        }
        assertNull(ReportApi.parseBits(json("{}")));

        ReportApi api = new ReportApi("http://h/", ResourceProvider.ENGLISH);
        assertEquals(28, api.proofBits("{\"error\":\"proof_needed\",\"bits\":28}"));
        // Bits above 28 are refused as 0, so the client never searches for a proof harder than
        // that.
        assertEquals(0, api.proofBits("{\"error\":\"proof_needed\",\"bits\":29}"));
        // Bits are only read from a proof_needed error; other errors and non-JSON bodies give 0.
        assertEquals(0, api.proofBits("{\"error\":\"rate_limited\",\"bits\":8}"));
        assertEquals(0, api.proofBits("not json"));

        WarnedInfo warned = api.parseWarning("{\"error\":\"warned\",\"note\":\" Be kind \",\"at\":1700000000,\"guidelines\":\"/rules/v2.html\"}");
        assertEquals("Be kind", warned.message);
        assertEquals(1700000000L, warned.at);
        // The note is trimmed and a relative guidelines path is joined to the base without
        // doubling its slash.
        assertEquals("http://h/rules/v2.html", warned.guidelinesUrl);
        // Parent paths, other hosts, queries, non-strings and null all fall back to the base
        // address plus /guidelines.
        for (String guidelines : new String[] {"\"/../x\"", "\"https://elsewhere\"", "\"/a?b\"", "7", "null"}) {
            assertEquals(guidelines, "http://h/guidelines",
                    api.parseWarning("{\"error\":\"warned\",\"note\":\"n\",\"at\":0,\"guidelines\":" + guidelines + "}").guidelinesUrl);
        }
        for (String body : new String[] {
                "{\"error\":\"warned\",\"note\":\"  \",\"at\":1}", "{\"error\":\"warned\",\"note\":5,\"at\":1}",
                "{\"error\":\"warned\",\"note\":\"n\",\"at\":-1}", "{\"error\":\"warned\",\"note\":\"n\",\"at\":\"1\"}",
                "{\"error\":\"warned\",\"note\":\"n\",\"at\":1.5}", "{\"error\":\"warned\",\"note\":\"n\"}",
                "{\"error\":\"proof_needed\",\"note\":\"n\",\"at\":1}", "[]", "warned"}) {
            // A warning needs a non-blank string note, a non-negative whole at and the warned
            // error in a JSON object; anything else gives null.
            assertNull(body, api.parseWarning(body));
        }
    }
}
