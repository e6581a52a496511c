package unnamed;

/**
 * "Use default address" (kind 0) and "Use default list" (kind 1): empties the field and saves the empty value,
 * which stands for the default.
 */
public final class SaveFieldLambda implements Action {
    public final ResolverViewModel viewModel;
    public final MutableStateValue state;
    public final byte kind;

    public SaveFieldLambda(ResolverViewModel viewModel, MutableStateValue state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new TextChangeLambda(viewModel, state, kind).invoke("");
    }
}
