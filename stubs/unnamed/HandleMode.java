// Stand-in for Compose's text field handle state: no handle, a cursor, or a selection.
package unnamed;

public enum HandleMode {
    None,
    Cursor,
    Selection
}
