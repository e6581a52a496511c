package unnamed;

/// Holds the resolved integer insets for the four edges of a window.
public final class InsetsValues {
    /**
     * Inset of the right edge.
     */
    public final int right;

    /**
     * Inset of the bottom edge.
     */
    public final int bottom;

    /**
     * Inset of the left edge.
     */
    public final int left;

    /**
     * Inset of the top edge.
     */
    public final int top;

    /**
     * Arguments go left, top, right, bottom, unlike the field declaration order.
     */
    public InsetsValues(int _left, int _top, int _right, int _bottom) {
        left = _left;
        top = _top;
        right = _right;
        bottom = _bottom;
    }

    @Override
    public String toString() {
        return "InsetsValues" + '(' + "left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, in the same order, so equal insets hash
        // equally.
        var result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsValues)) return false;
        InsetsValues that = (InsetsValues) other;
        if (left != that.left) return false;
        if (top != that.top) return false;
        if (right != that.right) return false;
        if (bottom != that.bottom) return false;
        return true;
    }
}
