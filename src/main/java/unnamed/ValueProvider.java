package unnamed;

/**
 * Gives a descriptor plus await and set access to a value.
 */
public interface ValueProvider {
    Object await(InputSource continuation);

    TypeDescriptor getDescriptor();

    void set(OutputSink index, Object element);
}
