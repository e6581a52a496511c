// Stand-in for the ColumnScope a padded card's content receives.
package unnamed;

public final class Layout extends ColumnScope {
}
