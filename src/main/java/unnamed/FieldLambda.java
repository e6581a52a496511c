package unnamed;

/**
 * The name field's Done key: saves the display name it was built with.
 */
public final class FieldLambda implements ValueCallback {
    public final ResolverViewModel viewModel;
    public final String nameText;
    public final byte kind;

    public FieldLambda(ResolverViewModel viewModel, String nameText, byte kind) {
        this.viewModel = viewModel;
        this.nameText = nameText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object keyboardScope) {
        viewModel.saveName(nameText);
        return UnitValue.INSTANCE;
    }
}
