// Stand-in for Compose's TextStyle as passed to a text composable (passed along unread).
package unnamed;

public final class TextStyleSpec {
}
