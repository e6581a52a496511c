/*
 * Owns one RecordProcessor and forwards process calls to its handle method with the same four
 * arguments.
 */
package unnamed;

public final class RecordHolder extends ModifierBuilders {
    public final RecordProcessor processor = new RecordProcessor();

    public final void process(Session session, ViewData view, SettingsStore settings, Callback callback) {
        this.processor.handle(session, view, settings, callback);
    }
}
