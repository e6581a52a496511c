// Stand-in for Compose's Modifier.height as the home screen calls it.
package unnamed;

public final class Dimensions {
    public static ModifierChain sized(Modifier modifier, float height) {
        return ModifierChain.of(modifier).then(new ModifierChain.Size(Float.NaN, Float.NaN, height, 0.0F));
    }
}
