// Stand-in for the restart lambda Compose generates for ReportMessages.DecorationBox: calls it again with the same arguments.
package unnamed;

import kotlin.Unit;

public final class DecorationBoxRestart implements TwoArgFunction {
    private final ReportMessages owner;
    private final String value;
    private final TwoArgFunction innerTextField;
    private final boolean enabled;
    private final boolean singleLine;
    private final VisualTransform transformation;
    private final InteractionSource interactionSource;
    private final boolean isError;
    private final TwoArgFunction label;
    private final FieldColors colors;
    private final Padding padding;
    private final TwoArgFunction container;
    private final int changed;

    public DecorationBoxRestart(ReportMessages owner, String value, TwoArgFunction innerTextField, boolean enabled,
            boolean singleLine, VisualTransform transformation, InteractionSource interactionSource, boolean isError,
            TwoArgFunction label, FieldColors colors, Padding padding, TwoArgFunction container, int changed) {
        this.owner = owner;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.DecorationBox(value, innerTextField, enabled, singleLine, transformation, interactionSource, isError, label,
                colors, padding, container, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
