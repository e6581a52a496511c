// Stand-in for the restart lambda Compose generates for ReportMessages.IndicatorContainer: calls it again with the same arguments.
package unnamed;

import kotlin.Unit;

public final class ContainerRestart implements TwoArgFunction {
    private final ReportMessages owner;
    private final boolean enabled;
    private final boolean isError;
    private final InteractionSource interactionSource;
    private final ModifierChain modifier;
    private final FieldColors colors;
    private final OutlineShape shape;
    private final float focusedThickness;
    private final float unfocusedThickness;
    private final int changed;
    private final int defaults;

    public ContainerRestart(ReportMessages owner, boolean enabled, boolean isError, InteractionSource interactionSource,
            ModifierChain modifier, FieldColors colors, OutlineShape shape, float focusedThickness, float unfocusedThickness,
            int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.IndicatorContainer(enabled, isError, interactionSource, modifier, colors, shape, focusedThickness,
                unfocusedThickness, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
