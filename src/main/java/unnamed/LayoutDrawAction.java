/*
 * Draw callback that holds text layout inputs and a selection holder. Each invocation reads the
 * current layout direction and selection, then passes the start-to-end range to the surface helper
 * for drawing.
 */
package unnamed;

public final class LayoutDrawAction implements Mapper {
    public final LayoutConstraints constraints;
    public final ParagraphLayout paragraph;
    public final MeasureContext density;
    public final int startIndex;
    public final int endIndex;
    public final SelectionState selectionState;

    public LayoutDrawAction(LayoutConstraints constraints, ParagraphLayout paragraph, MeasureContext density, int startIndex, int endIndex, SelectionState selectionState) {
        this.constraints = constraints;
        this.paragraph = paragraph;
        this.density = density;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.selectionState = selectionState;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        LayoutDirection layoutDirection = this.density.getLayoutDirection();
        // The selection is read at draw time rather than captured at construction, so each draw
        // reflects the latest selection.
        SelectionInfo selection = this.selectionState.current;
        SurfaceHelper.layout(drawScope, this.constraints, this.paragraph, layoutDirection, this.startIndex, this.endIndex, selection);
        return UnitValue.instance;
    }
}
