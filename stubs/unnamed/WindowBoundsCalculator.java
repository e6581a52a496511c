// Stand-in for the window-metrics calculator of androidx.window: the bounds of an activity's window, and the
// window's bounds with its density; an implementation gives one and the other is built from it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    WindowBoundsLog LOG = new WindowBoundsLog();

    default Rect computeBounds(Activity activity) {
        return computeWindowBounds(activity, context -> context.getResources().getDisplayMetrics().density).bounds.toRect();
    }

    default WindowBounds computeWindowBounds(Context context, DensityReader densityReader) {
        return new WindowBounds(computeBounds((Activity) context), densityReader.densityOf(context));
    }
}
