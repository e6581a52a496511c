/*
 * Draws a document link button's label as text, looking up the string resource labelRes through
 * the composer each time it is drawn.
 */
package unnamed;

/**
 * A document link button's label: the string labelRes.
 */
public final class LinkLabelLambda implements ComposeLambda {
    public final int labelRes;

    public LinkLabelLambda(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TextButton.text(ComposeHelpers.getString(labelRes, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                composer, 0, 0x3fffe);
        return UnitValue.INSTANCE;
    }
}
