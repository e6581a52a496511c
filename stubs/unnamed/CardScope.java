// Stand-in for Compose's Card content scope (a ColumnScope).
package unnamed;

public final class CardScope extends ColumnScope {
}
