// Stand-in for Compose's Box(modifier) with no content (an empty node), and for drawing a selected paragraph range.
package unnamed;

public final class SurfaceHelper {
    public static void render(Modifier modifier, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) composer.createNode();
        else composer.useNode();
        composer.setNode(UiStatics.setModifier, modifier);
        composer.end(true);
    }

    /** Draws the paragraph's text from start to end into scope, and the part of it the selection covers. */
    public static void layout(DrawScope scope, LayoutConstraints constraints, ParagraphLayout paragraph, LayoutDirection direction, int start, int end, SelectionInfo selection) {
        int from = Math.max(0, start), to = Math.min(end, paragraph.text.length());
        if (from >= to) return;
        scope.runs.add(paragraph.text.substring(from, to));
        if (selection != null && Math.max(from, selection.start) < Math.min(to, selection.end)) {
            scope.selected.add(paragraph.text.substring(Math.max(from, selection.start), Math.min(to, selection.end)));
        }
    }
}
