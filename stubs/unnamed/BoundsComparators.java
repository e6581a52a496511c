// Stand-in for Compose's traversal comparators: nodes left to right or right to left within a row, and
// rows (pairs of bounds and nodes) from top to bottom.
package unnamed;

import java.util.Comparator;

public final class BoundsComparators {
    public static final Comparator ltrOrder = (a, b) -> {
        Bounds x = ((UiNode) a).getBounds(), y = ((UiNode) b).getBounds();
        int c = Float.compare(x.left, y.left);
        return c != 0 ? c : Float.compare(x.right, y.right);
    };
    public static final Comparator rtlOrder = (a, b) -> {
        Bounds x = ((UiNode) a).getBounds(), y = ((UiNode) b).getBounds();
        int c = Float.compare(y.right, x.right);
        return c != 0 ? c : Float.compare(y.left, x.left);
    };
    public static final Comparator verticalOrder = (a, b) -> {
        Bounds x = (Bounds) ((ValuePair) a).first, y = (Bounds) ((ValuePair) b).first;
        int c = Float.compare(x.top, y.top);
        return c != 0 ? c : Float.compare(x.bottom, y.bottom);
    };
}
