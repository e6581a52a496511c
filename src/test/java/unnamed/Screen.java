package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sysadmindoc.secondlook.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Reads and drives what the activity shows, as a user would: its texts, buttons and fields. */
public final class Screen {
    private final Activity activity;

    public Screen(Activity activity) {
        this.activity = activity;
    }

    /** Sets the server address in Settings' store (as a user would), then starts the app. */
    public static Screen start(String serverAddress) throws InterruptedException {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.setServer(serverAddress, done));
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.settle();
        return screen;
    }

    /** The window background's luminance: under 0.5 on a dark window. */
    public float window() {
        return Color.luminance(((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
    }

    public List<View> views() {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Every text on screen, fields included. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : views()) if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        return out;
    }

    public boolean shows(String text) {
        return texts().stream().anyMatch(t -> t.contains(text));
    }

    public String string(int id, Object... args) {
        return activity.getString(id, args);
    }

    public void click(String label) {
        View button = find(v -> v instanceof Button b && b.getText().toString().equals(label));
        button.performClick();
        settle();
    }

    /** Types into the n-th field on screen. */
    public void type(int field, String text) {
        List<View> fields = views().stream().filter(v -> v instanceof EditText).toList();
        ((EditText) fields.get(field)).setText(text);
        settle();
    }

    private View find(Predicate<View> which) {
        View found = views().stream().filter(which).findFirst().orElse(null);
        assertTrue("not on screen; shown: " + texts(), found != null);
        return found;
    }

    /** Lets the main looper run what the view model posted, waiting up to a few seconds for background work. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the text shows, for work that goes off the main thread. */
    public boolean waitFor(String text) {
        for (int i = 0; i < 50 && !shows(text); i++) settle();
        return shows(text);
    }
}
