/*
 * Runs a text measurement inside a nested mutable snapshot, wrapped in a trace section. The
 * constructor only stores the text style, layout direction, text, density, font resolver and flag.
 * run() fills in the style's defaults for the direction and builds a TextMeasureTask with two
 * empty lists. It then prepares and executes that task and applies the snapshot's changes only
 * when the measurement finished without throwing.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundMeasureTask implements Runnable {
    public final TextStyle request;

    public final LayoutDirection measurer;

    public final String text;

    public final Density style;

    public final FontFamilyResolver callback;

    public final boolean forced;

    public BackgroundMeasureTask(
            TextStyle requests, LayoutDirection measureResults,
            String measurerMap, Density textStyle, FontFamilyResolver callbackMap, boolean performTrace
    ) {
        this.request = requests;
        this.measurer = measureResults;
        this.text = measurerMap;
        this.style = textStyle;
        this.callback = callbackMap;
        this.forced = performTrace;
    }

    @Override
    public final void run() {
        var finalRequests = request;
        var finalMeasureResults = measurer;
        var finalMeasurerMap = text;
        var finalTextStyle = style;
        var finalCallbackMap = callback;
        var performTrace = forced;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
            MutableSnapshot mutable = currentSnapshot instanceof MutableSnapshot ms ? ms : null;
            MutableSnapshot temporarySnapshot;
            // A current snapshot that isn't a MutableSnapshot, or one that gives no nested
            // snapshot, ends the run with this exception; the trace section is still closed by the
            // outer finally.
            if (mutable == null || (temporarySnapshot = mutable.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot previous = temporarySnapshot.enter();
                try {
                    var resolvedStyle = TextStyleKt.resolveDefaults(finalRequests, finalMeasureResults);
                    var layoutRequest = new TextMeasureTask(
                            finalMeasurerMap, resolvedStyle, EmptyList.INSTANCE, EmptyList.INSTANCE,
                            finalCallbackMap, finalTextStyle, performTrace
                    );
                    layoutRequest.prepare();
                    layoutRequest.execute();
                } finally {
                    // Restoring happens even when measuring throws, so the thread is never left
                    // inside the nested snapshot.
                    Snapshot.restore(previous);
                }
            } catch (Throwable e) {
                // On failure the nested snapshot is disposed without being applied, so none of its
                // changes reach the parent, and the error is rethrown.
                temporarySnapshot.dispose();
                throw e;
            }
            // check() throws if applying fails; the nested snapshot is disposed either way.
            try {
                temporarySnapshot.apply().check();
            } finally {
                temporarySnapshot.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}
