// Stand-in for a reader that computes a packed long range for a key between two positions in a direction.
package unnamed;

public interface Reader {
    long compute(Key key, long start, LayoutDirection layoutDirection, long end);
}
