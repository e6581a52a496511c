// Stand-in for the enclosing structure a decode step reads within.
package unnamed;

public interface DecodeParent {
}
