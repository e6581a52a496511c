// Stand-in for a Compose composition local whose default its source gives.
package unnamed;

public final class PresetFactory extends CompositionLocalKey {
    public final Function0 source;

    public PresetFactory(Function0 source) {
        this.source = source;
    }

    @Override
    public Object defaultValue() {
        return source.invoke();
    }
}
