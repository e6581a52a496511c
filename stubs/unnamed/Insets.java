// Stand-in for Compose's WindowInsets: the four inset sizes in pixels.
package unnamed;

public interface Insets {
    int getBottom(Density density);

    int getTop(Density density);

    int getStart(Density density, LayoutDirection layoutDirection);

    int getEnd(Density density, LayoutDirection layoutDirection);
}
