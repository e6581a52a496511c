// Stand-in for Compose's layout-direction holder (a scope that has a LayoutDirection).
package unnamed;

public interface DirectionOwner {
    LayoutDirection getLayoutDirection();
}
