// Stand-in for androidx.window's Bounds: a rectangle's four edges in pixels.
package unnamed;

import android.graphics.Rect;

public final class BoundsBox {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsBox(Rect rect) {
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }
}
