// Stand-in for Compose's CompositionLocal: a key whose value is what a composer provides, else the default.
package unnamed;

public abstract class CompositionLocalKey {
    public abstract Object defaultValue();
}
