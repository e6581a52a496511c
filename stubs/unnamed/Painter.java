// Stand-in for Compose's column MeasurePolicy as the card contents name it.
package unnamed;

public final class Painter extends LayoutPolicy {
    public Painter(Object arrangement) {
        super(false, arrangement, null);
    }
}
