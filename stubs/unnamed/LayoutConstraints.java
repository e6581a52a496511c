// Stand-in for Compose's Constraints: the width and height bounds a layout is measured within.
package unnamed;

public final class LayoutConstraints {
    public final int maxWidth;
    public final int maxHeight;

    public LayoutConstraints(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
