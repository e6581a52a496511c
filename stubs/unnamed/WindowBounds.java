// Stand-in for androidx.window's WindowMetrics: a window's bounds and its density.
package unnamed;

import android.graphics.Rect;

public final class WindowBounds {
    public final BoundsBox bounds;
    public final float density;

    public WindowBounds(BoundsBox bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowBounds(Rect rect, float density) {
        this(new BoundsBox(rect), density);
    }
}
