package unnamed;

/**
 * A settings address field's edit: the screen's state takes the text and the view model saves it, kind 0 as the
 * server address and 1 as the list address.
 */
public final class TextChangeLambda implements ValueCallback {
    public final ResolverViewModel viewModel;
    public final MutableStateValue state;
    public final byte kind;

    public TextChangeLambda(ResolverViewModel viewModel, MutableStateValue state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        state.setValue(text);
        if (kind == 0) {
            viewModel.setServer((String) text);
        } else {
            viewModel.setList((String) text);
        }
        return UnitValue.INSTANCE;
    }
}
