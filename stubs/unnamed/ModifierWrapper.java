// Stand-in for Compose's ComposedModifier (a modifier made at composition time), as a type its callers check for.
package unnamed;

public class ModifierWrapper implements Modifier {
}
