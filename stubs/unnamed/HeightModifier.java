// Stand-in for Compose's Modifier.height as the home screen calls it.
package unnamed;

public final class HeightModifier {
    public static ModifierChain height(Modifier modifier, float height) {
        return ModifierChain.of(modifier).then(new ModifierChain.Size(Float.NaN, Float.NaN, height, 0.0F));
    }
}
