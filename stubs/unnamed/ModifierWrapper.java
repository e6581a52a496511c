// Stand-in for Compose's ComposedModifier: a modifier whose elements a factory makes at composition time.
package unnamed;

public class ModifierWrapper implements Modifier {
    public final Object factory;

    public ModifierWrapper(Object factory) {
        this.factory = factory;
    }
}
