/*
 * Deferred step that, when invoked, asks the owning timeline's reader to compute a long value from
 * the stored key, start, end and the timeline's layout direction, then writes it into the shared
 * result holder.
 */
package unnamed;

public final class AsyncAssignment implements Function0 {

    public final ResultHolder resultHolder;
    public final Key key;
    public final long start;
    public final long end;
    public final Timeline owner;

    public AsyncAssignment(ResultHolder resultHolder, Timeline timeline, Key key, long start, long end) {
        this.resultHolder = resultHolder;
        this.owner = timeline;
        this.key = key;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        Timeline timeline = this.owner;
        Reader reader = timeline.reader;
        LayoutDirection layoutDirection = timeline.layoutDirection;
        long resultRange = reader.compute(key, start, layoutDirection, end);

        // The returned unit carries nothing, so callers must read the holder afterwards.
        this.resultHolder.value = resultRange;
        return UnitValue.INSTANCE;
    }
}
