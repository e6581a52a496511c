/*
 * On each activity creation, reads the reporter's state flags and hands the activity to the report
 * injector.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHandler extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        int flags = LifecycleReporter.stateFlags;
        ReportInjector.inject(activity);
    }
}
