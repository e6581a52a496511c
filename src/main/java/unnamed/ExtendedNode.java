/*
 * A base node that also listens for node events and carries one Cell.
 */
package unnamed;

public final class ExtendedNode extends BaseNode implements NodeListener {
    public Cell attachment;

}
