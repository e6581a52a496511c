// Stand-in for a decoder's input: reads the next value within a parent.
package unnamed;

public interface DecodeInput {
    Object read(DecodeParent parent);
}
