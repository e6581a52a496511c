/*
 * Walks every attached host view while holding the shared list's lock and posts work to each view.
 * On API 30 and above, every view gets a task built with byte 3 unconditionally. Below that, the
 * show-layout-bounds flag is re-read for each view, and a task built with byte 2 is posted only
 * for views whose flag changed.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsRefresher implements Runnable {
    @Override
    public final void run() {
        ViewList views = HostView.ATTACHED_VIEWS;
        // Locking the list keeps items and size consistent while they are iterated.
        synchronized (views) {
            int sdkInt = Build.VERSION.SDK_INT;
            Object[] items = views.items;
            int size = views.size;
            int index = 0;
            if (sdkInt >= 30) {
                while (true) {
                    if (index >= size) {
                        break;
                    }

                    HostView composeView = (HostView) items[index];

                    composeView.post(new HostViewTask(composeView, (byte) 3));

                    ++index;
                }
            } else {
                while (true) {
                    if (index >= size) {
                        break;
                    }

                    HostView composeView = (HostView) items[index];

                    boolean previousShowLayoutBounds = composeView.getShowLayoutBounds();

                    Class propertiesClass = HostView.PROPERTIES_CLASS;
                    composeView.setShowLayoutBounds(ModifierBuilders.readShowLayoutBounds());

                    // Comparing against the saved flag means views whose value is already current
                    // get no posted task.
                    if (previousShowLayoutBounds != composeView.getShowLayoutBounds()) {
                        composeView.post(new HostViewTask(composeView, (byte) 2));
                    }

                    ++index;
                }
            }

        }
    }
}
