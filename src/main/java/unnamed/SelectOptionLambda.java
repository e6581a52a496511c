package unnamed;

/**
 * Picks a warn-after option: the number of reports after which a post gets a warning.
 */
public final class SelectOptionLambda implements Action {
    public final ResolverViewModel viewModel;
    public final int option;
    public final byte kind;

    public SelectOptionLambda(ResolverViewModel viewModel, int option, byte kind) {
        this.viewModel = viewModel;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.setWarnAfter(option);
        return UnitValue.INSTANCE;
    }
}
