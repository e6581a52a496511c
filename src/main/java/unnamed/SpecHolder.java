/*
 * Creates the shared default Spec once, from the composition locals' spec factory.
 */
package unnamed;

public final class SpecHolder {
    public static final Spec DEFAULT_SPEC;

    static {
        CompositionLocals compositionLocals = CompositionLocals.SPEC_FACTORY;
        DEFAULT_SPEC = new Spec(compositionLocals);
    }
}
