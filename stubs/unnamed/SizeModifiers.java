// Stand-in for Compose's fillMaxSize: the modifier followed by the fill element.
package unnamed;

public final class SizeModifiers {
    public static ModifierChain fill(ModifierChain modifier, ModifierChain fill) {
        return modifier.then(fill);
    }
}
