// Stand-in for a Compose composition local whose default its source gives (a dynamic one).
package unnamed;

public final class PresetLookup extends CompositionLocalKey {
    public final Function0 source;

    public PresetLookup(Function0 source) {
        this.source = source;
    }

    @Override
    public Object defaultValue() {
        return source.invoke();
    }
}
