// Stand-in for androidx.lifecycle's ReportFragment.injectIfNeededIn: registers callbacks on an activity that
// report each lifecycle state it reaches.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Pause and stop go unreported here; the library's callbacks also dispatch them before they
 * happen.
 */
public final class ReportInjector extends ActivityCallbacksAdapter {
    private ReportInjector() {
    }

    public static void inject(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new ReportInjector());
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        LifecycleReporter.report(LifecycleEvent.ON_CREATE.targetState());
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        LifecycleReporter.report(LifecycleEvent.ON_START.targetState());
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        LifecycleReporter.report(LifecycleEvent.ON_RESUME.targetState());
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        LifecycleReporter.report(LifecycleEvent.ON_DESTROY.targetState());
    }
}
