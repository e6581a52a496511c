// Stand-in for Compose's measure scope: gives the current layout direction.
package unnamed;

public interface MeasureContext {
    LayoutDirection getLayoutDirection();
}
