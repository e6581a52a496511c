// Stand-in for Compose's traversal comparators: nodes left to right or right to left within a row, and
// rows (pairs of bounds and nodes) from top to bottom.
package unnamed;

import java.util.Comparator;

public final class BoundsComparators {
    public static final Comparator ltrOrder = (a, b) -> {
        Bounds first = ((UiNode) a).getBounds(), second = ((UiNode) b).getBounds();
        int order = Float.compare(first.left, second.left);
        return order != 0 ? order : Float.compare(first.right, second.right);
    };
    public static final Comparator rtlOrder = (a, b) -> {
        Bounds first = ((UiNode) a).getBounds(), second = ((UiNode) b).getBounds();
        int order = Float.compare(second.right, first.right);
        return order != 0 ? order : Float.compare(second.left, first.left);
    };
    public static final Comparator verticalOrder = (a, b) -> {
        Bounds first = (Bounds) ((ValuePair) a).first, second = (Bounds) ((ValuePair) b).first;
        int order = Float.compare(first.top, second.top);
        return order != 0 ? order : Float.compare(first.bottom, second.bottom);
    };
}
