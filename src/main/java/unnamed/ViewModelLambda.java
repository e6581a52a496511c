package unnamed;

/**
 * A settings action on the view model: kind 21 picks the theme mode in value, kind 22 saves the display name in value.
 */
public final class ViewModelLambda implements Action {
    public final ResolverViewModel viewModel;
    public final Object value;
    public final byte kind;

    public ViewModelLambda(ResolverViewModel viewModel, Object value, byte kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 21) {
            viewModel.setTheme((ThemeMode) value);
        } else {
            viewModel.saveName((String) value);
        }
        return UnitValue.INSTANCE;
    }
}
