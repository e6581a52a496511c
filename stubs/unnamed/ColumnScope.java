// Stand-in for Compose's ColumnScope/RowScope: the receiver of a column's or a button's content.
package unnamed;

public class ColumnScope {
}
