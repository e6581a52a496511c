// Stand-in for a content-capture record processor: records a view in its session and reports it.
package unnamed;

public final class RecordProcessor {
    public void handle(Session session, ViewData view, SettingsStore settings, Callback callback) {
        session.records.add(view);
        callback.onRecorded(view);
    }
}
