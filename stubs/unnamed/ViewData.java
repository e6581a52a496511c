// Stand-in for a content-capture view record: the node id and its text.
package unnamed;

public final class ViewData {
    public final int id;
    public final String text;

    public ViewData(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
