package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignedListTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One hint entry; these exact bytes are signed, and verifying checks the signature over them
     * unchanged.
     */
    private static final byte[] LIST = "{\"0123456789abcdef\":[1,3]}".getBytes(StandardCharsets.UTF_8);

    /**
     * Each call makes a new secp256r1 pair, so two calls give two distinct keys.
     */
    private static KeyPair pair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /**
     * getEncoded gives the X.509 form of an EC public key, here in standard Base64.
     */
    private static String key(KeyPair pair) {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    private static String sign(KeyPair pair, byte[] data) throws Exception {
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(pair.getPrivate());
        signer.update(data);
        return Base64.getEncoder().encodeToString(signer.sign());
    }

    private static JsonElement json(String text) {
        return Json.Default.parseToJsonElement(text);
    }

    @Test
    public void theAppRefusesTheStandInsListAndSaysSo() throws Exception {
        StandInServer server = new StandInServer(0, 0);
        server.start();
        try {
            Screen screen = Screen.start("http://127.0.0.1:" + server.getPort());
            // The shown texts are the failure message, so a timeout lists what was on screen
            // instead.
            assertTrue(screen.texts().toString(), screen.waitFor(ReportMessages.DEFAULT.signatureMismatchMessage()));
            // Nothing is written to the cache when the list is refused.
            assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "list").exists());
        } finally {
            server.stop();
        }
    }

    @Test
    public void verifyAndMergeRetiresTheKeysBeforeTheOneThatVerifies() throws Exception {
        KeyPair first = pair(), second = pair();
        List<String> keys = List.of(key(first), key(second));
        // The result is the retired-key list after verifying, or null on failure; with keys
        // [first, second], a signature by first retires nothing, giving an empty list.
        assertEquals(List.of(), JsonSignatures.verifyAndMerge(LIST, sign(first, LIST), keys, List.of()));
        // Rotation: the second key signs, so the first is retired; the trailing newline is trimmed.
        assertEquals(List.of(key(first)), JsonSignatures.verifyAndMerge(LIST, sign(second, LIST) + "\n", keys, List.of()));
        // A retired key verifies nothing any more.
        assertNull(JsonSignatures.verifyAndMerge(LIST, sign(first, LIST), keys, List.of(key(first))));
        // A signature of other bytes, or by a key not in the list.
        assertNull(JsonSignatures.verifyAndMerge(LIST, sign(first, "{}".getBytes()), keys, List.of()));
        assertNull(JsonSignatures.verifyAndMerge(LIST, sign(pair(), LIST), keys, List.of()));
    }

    @Test
    public void parseHintsKeepsOnlyWellFormedEntries() {
        // Only the first and the last entries pass: upper-case hex, a short key, a first number of
        // 0 or 8, a negative second number, a string element and a non-array value are all
        // dropped.
        Map<?, ?> hints = JsonSignatures.parseHints(json("{\"0123456789abcdef\":[1,5], \"0123456789ABCDEF\":[1,5],"
                + " \"abc\":[1,5], \"1111111111111111\":[0,5], \"2222222222222222\":[8,5], \"3333333333333333\":[2,-1],"
                + " \"4444444444444444\":[7,5000000000], \"5555555555555555\":[\"1\",5], \"6666666666666666\":7}"));
        // A second number of 5000000000 is clamped to Integer.MAX_VALUE rather than dropped.
        assertEquals(Map.of("0123456789abcdef", new Hint(1, 5), "4444444444444444", new Hint(7, Integer.MAX_VALUE)), hints);
        // A root that is not an object gives an empty map, not null.
        assertEquals(Map.of(), JsonSignatures.parseHints(json("[1,2]")));
    }

    @Test
    public void toSafeLongTakesWholeNumbersUpTo2To53() {
        // Fractions, 2^53 (9007199254740992) and quoted numbers give null; 2^53 - 1, 1e3 (whole,
        // though written with an exponent) and negatives pass.
        assertNull(JsonSignatures.toSafeLong(json("1.5")));
        assertNull(JsonSignatures.toSafeLong(json("9007199254740992")));
        assertNull(JsonSignatures.toSafeLong(json("\"5\"")));
        assertEquals(Long.valueOf(9007199254740991L), JsonSignatures.toSafeLong(json("9007199254740991")));
        assertEquals(Long.valueOf(1000), JsonSignatures.toSafeLong(json("1e3")));
        assertEquals(Long.valueOf(-3), JsonSignatures.toSafeLong(json("-3")));
    }

    /**
     * Both files live in the per-test temporary folder; the supplier picks the language of the
     * returned sentences.
     */
    private RemoteListCache cache(ResourceProvider lang) {
        return new RemoteListCache(new File(folder.getRoot(), "list"), new File(folder.getRoot(), "retired-list-keys.json"), () -> lang);
    }

    /**
     * runBlocking turns the suspending refresh into a plain call returning its sentence.
     */
    private static String refresh(RemoteListCache cache, String server, String list) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> cache.refresh(server, list, continuation));
    }

    @Test
    public void theStandInsListIsRefusedAndTheCachedListStaysInUse() throws Exception {
        // Three cached entries: kinds 1, 2 and 3 with 3, 12 and 5 reports.
        byte[] cached = "{\"0123456789abcdef\":[1,3],\"fedcba9876543210\":[2,12],\"aaaaaaaaaaaaaaaa\":[3,5]}".getBytes();
        File listFile = new File(folder.getRoot(), "list");
        Files.write(listFile.toPath(), cached);
        StandInServer server = new StandInServer(0, 0);
        server.start();
        try {
            RemoteListCache cache = cache(ResourceProvider.ENGLISH);
            assertEquals(ReportMessages.DEFAULT.signatureMismatchMessage(),
                    refresh(cache, "http://127.0.0.1:" + server.getPort() + "/", ""));
            assertArrayEquals(cached, Files.readAllBytes(listFile.toPath()));
            assertFalse(new File(folder.getRoot(), "retired-list-keys.json").exists());
            // With these entries, optionCounts counts only kinds 1 and 2 (3 and 12 reports):
            // thresholds 1, 2 and 3 give 2, and 5 and 10 give 1 (only 12).
            assertEquals(3, cache.load());
            assertEquals(0, cache.loadRetiredSize());
            // Options 1, 2, 3, 5, 10 count the posts of kinds 1 and 2 with at least that many reports.
            assertEquals(List.of(2, 2, 2, 1, 1), CheckRepository.INSTANCE.optionCounts(new SettingsStore(RuntimeEnvironment.getApplication())));
        } finally {
            server.stop();
        }
    }

    @Test
    public void eachAddressFailureHasItsSentence() throws Exception {
        int closed;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so connecting to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        StandInServer server = new StandInServer(0, 0);
        server.start();
        try {
            Localizer english = ReportMessages.DEFAULT;
            RemoteListCache cache = cache(ResourceProvider.ENGLISH);
            // The connect error names the full list address: the server plus "/v1/list".
            assertEquals(english.listConnectError("http://127.0.0.1:" + closed + "/v1/list"),
                    refresh(cache, "http://127.0.0.1:" + closed, ""));
            // A path on a live server that serves no list gives the download error with status
            // 404.
            assertEquals(english.downloadListError(404), refresh(cache, "http://127.0.0.1:" + server.getPort() + "/other", ""));
            // A query in the server address is refused as an invalid address.
            assertEquals(english.invalidServerAddress(), refresh(cache, "http://127.0.0.1:" + closed + "?x=1", ""));
            // A list address of one's own is refused with its own sentence.
            assertEquals(english.listAddressUnsupported(), refresh(cache, "http://127.0.0.1:" + closed, "http://127.0.0.1:" + closed + "/list"));
            // With the Spanish provider the ftp scheme error comes back in Spanish.
            assertEquals(MessageStrings.SPANISH.serverAddressSchemeError(), refresh(cache(ResourceProvider.SPANISH), "ftp://127.0.0.1:" + closed, ""));
            // None of the failures above writes a list file.
            assertFalse(new File(folder.getRoot(), "list").exists());
        } finally {
            server.stop();
        }
    }
}
