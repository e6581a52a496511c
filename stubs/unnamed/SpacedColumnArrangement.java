// Stand-in for Compose's Arrangement.spacedBy(space, alignment) for columns: children space dp apart.
package unnamed;

public final class SpacedColumnArrangement {
    public final float space;
    public final Object alignment;

    public SpacedColumnArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
