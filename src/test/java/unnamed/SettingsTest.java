package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.protobuf.Internal;
import com.sysadmindoc.secondlook.MainActivity;
import com.sysadmindoc.secondlook.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Localizer en = ReportMessages.DEFAULT;

    /** The store is made once per process; each test (and each restart below) is a new process reading its own file. */
    @Before
    @After
    public void newProcess() {
        // With the holder cleared, the next SettingsStore or activity opens a new store that reads
        // the file, instead of reusing values held in memory by an earlier test.
        StatsPreferences.dataStoreHolder.instance = null;
    }

    /**
     * The server is written in a blocking coroutine before the activity is built, so
     * MainActivity's first read already sees it; the controller is returned so the caller can
     * later pause, stop and destroy the activity.
     */
    private ActivityController<MainActivity> launch(String server) throws InterruptedException {
        SettingsStore store = new SettingsStore(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.setServer(server, done));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Buttons and fields are excluded because both extend TextView; orElseThrow fails the test
     * when no plain label starts with prefix.
     */
    private static View labelled(Screen screen, String prefix) {
        return screen.views().stream().filter(v -> v instanceof TextView t && !(v instanceof Button) && !(v instanceof EditText)
                && t.getText().toString().startsWith(prefix)).findFirst().orElseThrow();
    }

    /** The radio button of the settings row labelled prefix. */
    private static RadioButton radio(Screen screen, String prefix) {
        // Depends on the row layout: the label and its radio button share one parent, with the
        // radio button at child index 0.
        return (RadioButton) ((ViewGroup) labelled(screen, prefix).getParent()).getChildAt(0);
    }

    /**
     * Fields are counted in the same depth-first order Screen.type uses, so index 0 is the server
     * address, 1 the list address and 2 the name, as the typing below shows.
     */
    private static String field(Screen screen, int n) {
        return ((EditText) screen.views().stream().filter(v -> v instanceof EditText).toList().get(n)).getText().toString();
    }

    /**
     * Found without Screen.click, so the caller can click it without the settle that click adds.
     */
    private static View save(Screen screen) {
        String label = screen.string(R.string.settings_save_name);
        return screen.views().stream().filter(v -> v instanceof Button b && b.getText().toString().equals(label)).findFirst().orElseThrow();
    }

    /**
     * Settles up to 50 times, stopping once the latest toast equals expected; the latest text
     * (possibly null) is returned anyway, so a mismatch shows the actual toast in the assertion.
     */
    private static String toast(Screen screen, String expected) {
        for (int i = 0; i < 50 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) screen.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingsSurviveARestart() throws Exception {
        // The app starts on the first server; the address is later moved to the second, so the
        // saved server differs from the one used at launch.
        StandInServer first = new StandInServer(0, 0), second = new StandInServer(0, 0);
        first.start();
        second.start();
        String moved = "http://127.0.0.1:" + second.getPort();
        ActivityController<MainActivity> run = launch("http://127.0.0.1:" + first.getPort());
        Screen screen = new Screen(run.get());
        screen.settle();
        screen.click(screen.string(R.string.action_settings));
        List<String> shown = screen.texts();
        // The install id is the text right after its label in the depth-first list; it is kept to
        // compare with the saved file and with the screen after the relaunch.
        String installId = shown.get(shown.indexOf(screen.string(R.string.settings_install_id)) + 1);
        assertTrue(shown.contains(en.earlyWarningDescription()) && shown.contains(screen.string(R.string.settings_version, "0.0.2")));
        // A new install starts dark, as its view model does.
        assertTrue(screen.window() < 0.5f);
        // Choosing Light must lift the window luminance to 0.5 or more once settled.
        radio(screen, screen.string(R.string.theme_light)).performClick();
        screen.settle();
        assertFalse(screen.window() < 0.5f);
        // Matched by literal prefix rather than a string resource; it is saved below as warn_after
        // 5.
        radio(screen, "After 5 reports").performClick();
        // A wrong server address is told with the server's sentence.
        screen.type(0, "ftp://example.com");
        // The error sentence is awaited only after Back, on the screen shown next.
        screen.click(screen.string(R.string.action_back));
        assertTrue(screen.waitFor(en.serverAddressSchemeError()));
        screen.click(screen.string(R.string.action_settings));
        screen.type(0, moved);
        // A list address of one's own is refused when the list is fetched; "Use default list" empties it.
        screen.type(1, moved + "/mine.json");
        screen.click(screen.string(R.string.action_back));
        assertTrue(screen.waitFor(en.listAddressUnsupported()));
        screen.click(screen.string(R.string.action_settings));
        screen.click(screen.string(R.string.settings_use_default_list));
        // "Use default list" leaves the list field as the empty string, which is also what the
        // file keeps for list_url.
        assertEquals("", field(screen, 1));
        screen.type(2, "Ann");
        screen.click(screen.string(R.string.settings_save_name));
        assertEquals(screen.string(R.string.settings_name_shown, "Ann"), toast(screen, screen.string(R.string.settings_name_shown, "Ann")));

        // A full lifecycle teardown, then a cleared store, so the relaunch below cannot see values
        // held in memory.
        run.pause().stop().destroy();
        newProcess();
        // Reading the store's file directly checks what was written, not what the app shows.
        try (FileInputStream in = new FileInputStream(new File(app.getFilesDir(), "datastore/settings.preferences_pb"))) {
            Map<PrefKey, Object> saved = MessageStrings.readPreferences(in).asMap();
            // Order: theme, server, list address, warning threshold, name, install id; the 5 is an
            // Integer, so the stored value must be boxed as Integer for List.equals to match.
            assertEquals(List.of("Light", moved, "", 5, "Ann", installId), List.of(saved.get(new PrefKey("theme")),
                    saved.get(StatsPreferences.serverUrlKey), saved.get(new PrefKey("list_url")), saved.get(new PrefKey("warn_after")),
                    saved.get(StatsPreferences.statsNameKey), saved.get(new PrefKey("install_id"))));
        }
        // Built without launch, so no server is written first and every value comes from the file.
        run = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new Screen(run.get());
        screen.settle();
        assertFalse(screen.window() < 0.5f);
        screen.click(screen.string(R.string.action_settings));
        assertTrue(radio(screen, screen.string(R.string.theme_light)).isChecked() && radio(screen, "After 5 reports").isChecked());
        assertEquals(List.of(moved, "", "Ann"), List.of(field(screen, 0), field(screen, 1), field(screen, 2)));
        assertTrue(screen.shows(installId));
        screen.click(screen.string(R.string.settings_terms));
        // Robolectric records started activities instead of opening them; Terms must produce a
        // VIEW intent for the saved server plus "/terms".
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(moved + "/terms", opened.getDataString());
        first.stop();
        second.stop();
    }

    @Test
    public void savingTheNameShowsTheServersAnswer() throws Exception {
        // One server serves all cases in order, so each case runs after the ones before it.
        StandInServer server = new StandInServer(0, 0, 1);
        server.start();
        Screen screen = new Screen(launch("http://127.0.0.1:" + server.getPort()).get());
        screen.settle();
        screen.click(screen.string(R.string.action_settings));
        // The install id is read from the screen so the server can lock the name for this install.
        String installId = screen.texts().get(screen.texts().indexOf(screen.string(R.string.settings_install_id)) + 1);
        // Expected toasts: an empty name gives settings_name_code, "Ann" the rate-limit sentence
        // for ReportKind.NAME with 1, "!bad" the invalid-name sentence, and "Bob" the locked-name
        // sentence.
        String[][] cases = {
                {"", screen.string(R.string.settings_name_code)},
                {"Ann", en.rateLimitMessage(ReportKind.NAME, 1)},
                {"!bad", en.invalidNameMessage()},
                {"Bob", en.serverNameLockedMessage()}};
        for (String[] c : cases) {
            // The lock is set just before "Bob", so the earlier cases see an unlocked name.
            if (c[0].equals("Bob")) server.lockName(installId);
            screen.type(2, c[0]);
            // "!bad" is sent with the keyboard's Done key, the others with Save name, which stays off while saving.
            if (c[0].equals("!bad")) {
                ((EditText) screen.views().stream().filter(v -> v instanceof EditText).toList().get(2)).onEditorAction(6);
            } else {
                // performClick is called directly, with no settle, so the disabled state is
                // checked while the save is still running.
                save(screen).performClick();
                assertFalse(save(screen).isEnabled());
            }
            assertEquals(c[1], toast(screen, c[1]));
        }
        server.stop();
    }

    /**
     * flush runs before the stream closes so the sink's buffered bytes reach the file; the file is
     * then parsed into a new MutablePrefs.
     */
    private MutablePrefs roundTrip(MutablePrefs prefs) throws IOException {
        File file = File.createTempFile("prefs", ".preferences_pb");
        try (FileOutputStream out = new FileOutputStream(file)) {
            OutputSink sink = new OutputSink(out);
            MessageStrings.writePreferences(prefs, sink);
            sink.flush();
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return MessageStrings.readPreferences(in);
        }
    }

    /**
     * Raw bytes go straight to the parser, for feeding it malformed input.
     */
    private MutablePrefs read(byte[] bytes) throws IOException {
        File file = File.createTempFile("prefs", ".preferences_pb");
        Files.write(file.toPath(), bytes);
        try (FileInputStream in = new FileInputStream(file)) {
            return MessageStrings.readPreferences(in);
        }
    }

    @Test
    public void preferencesFileKeepsEachTypeAndRefusesACorruptFile() throws Exception {
        // One key per value type: boolean, float, double, int, a long past the int range (1L << 40
        // is 1099511627776), a non-ASCII string and a string set.
        Map<PrefKey, Object> values = new LinkedHashMap<>(Map.of(new PrefKey("b"), true, new PrefKey("f"), 1.5f,
                new PrefKey("d"), 2.25d, new PrefKey("i"), -7, new PrefKey("l"), 1L << 40, new PrefKey("s"), "naïve",
                new PrefKey("set"), Set.of("x", "y")));
        MutablePrefs read = roundTrip(new MutablePrefs(new LinkedHashMap<>(values), true));
        assertEquals(values, read.asMap());
        // Prefs returned by readPreferences refuse set with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> read.set(new PrefKey("s"), "t"));
        MutablePrefs bytes = new MutablePrefs(false);
        bytes.set(new PrefKey("full"), new byte[] {1, 0, -1});
        bytes.set(new PrefKey("empty"), new byte[0]);
        MutablePrefs readBytes = roundTrip(bytes);
        assertArrayEquals(new byte[] {1, 0, -1}, (byte[]) readBytes.get(new PrefKey("full")));
        // An empty byte array is read back as protobuf's shared Internal.EMPTY_BYTE_ARRAY itself,
        // hence assertSame.
        assertSame(Internal.EMPTY_BYTE_ARRAY, readBytes.get(new PrefKey("empty")));

        MutablePrefs other = new MutablePrefs(false);
        // A plain Object has no stored form, so writing it fails with IllegalStateException.
        other.set(new PrefKey("o"), new Object());
        assertThrows(IllegalStateException.class, () -> roundTrip(other));
        // A truncated entry, and an entry ("k") whose value has no case.
        assertEquals("Unable to parse preferences proto.", assertThrows(CorruptDataException.class,
                () -> read(new byte[] {10, 127, 10})).getMessage());
        assertEquals("Value case is null.", assertThrows(CorruptDataException.class,
                () -> read(new byte[] {10, 5, 10, 1, 'k', 18, 0})).getMessage());
    }

    @Test
    public void buildUrlPutsTheDefaultServerInPlaceOfAWrongAddress() {
        assertEquals("http://127.0.0.1:8080/v1/list", StatsPreferences.buildUrl("  http://127.0.0.1:8080// ", "v1/list"));
        // An upper-case scheme is accepted and kept as written.
        assertEquals("HTTPS://a.example/terms", StatsPreferences.buildUrl("HTTPS://a.example", "terms"));
        // Rejected forms: a space in the host, a non-http scheme, no scheme, an empty host, port
        // 65536 above 65535, a query, a fragment and the empty string.
        for (String wrong : new String[] {"http://a b", "ftp://a.example", "a.example", "http:///x", "http://a.example:65536",
                "http://a.example?x=1", "http://a.example#top", ""}) {
            // The address is passed as the assertion message so a failure names it.
            assertEquals(wrong, SettingsStore.DEFAULT_SERVER + "/terms", StatsPreferences.buildUrl(wrong, "terms"));
        }
    }
}
