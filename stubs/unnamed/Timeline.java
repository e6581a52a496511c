// Stand-in for the owner of a Reader and the layout direction it reads in.
package unnamed;

public class Timeline {
    public Reader reader;
    public LayoutDirection layoutDirection;
}
