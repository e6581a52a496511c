// Stand-in for Compose's Constraints (the bounds a layout is measured within), passed along unread.
package unnamed;

public final class LayoutConstraints {
}
