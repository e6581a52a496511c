// Stand-in for androidx.window's API 30 bounds calculator: the platform's current window metrics.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class BoundsCalculators {
    public static final WindowBoundsCalculator API30 = new WindowBoundsCalculator() {
        @Override
        public Rect computeBounds(Activity activity) {
            return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        }
    };
}
