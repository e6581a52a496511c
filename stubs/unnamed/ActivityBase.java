// Stand-in for androidx.activity's ComponentActivity: a lifecycle registry driven by the activity's callbacks, a
// view-model store (kept across a configuration change) with the Application view-model factory and the default
// creation extras, and setContent, which composes content into a vertical scrolling column and composes it again on
// each recompose(); update() redraws the options menu.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.sysadmindoc.secondlook.MainActivity;
import java.util.HashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public abstract class ActivityBase extends Activity {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    /** Makes a view model of the given class from its (Application) constructor. */
    public final Lazy factoryLazy = LazyKt.lazy(() -> (Function1<Class<?>, Object>) type -> {
        try {
            return type.getConstructor(android.app.Application.class).newInstance(getApplication());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("no view model made for " + type, e);
        }
    });
    private Map<String, Object> store = new HashMap<>();
    private LinearLayout column;
    private Composer composer;
    private kotlin.jvm.functions.Function2<Object, Object, Object> content;

    public final Map<String, Object> getStore() {
        return store;
    }

    /** The intent's extras, the default arguments a view model is created with. */
    public final Bundle getExtras() {
        return getIntent() != null ? getIntent().getExtras() : null;
    }

    public static void update(MainActivity activity) {
        activity.invalidateOptionsMenu();
    }

    public final void setContent(kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        this.content = content;
        column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
        composer = new Composer(this, this::recompose);
        recompose();
    }

    /** Composes the content again, rebuilding its views. */
    public final void recompose() {
        if (content != null && !isDestroyed()) composer.compose(column, content);
    }

    /** The view models outlive a configuration change, as ComponentActivity keeps its store. */
    @Override
    public final Object onRetainNonConfigurationInstance() {
        return store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object kept = getLastNonConfigurationInstance();
        if (kept != null) store = (Map<String, Object>) kept;
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
