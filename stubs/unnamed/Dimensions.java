// Stand-in for Compose's size modifiers as the home and result screens call them.
package unnamed;

public final class Dimensions {
    public static final FillModifier FILL = Sizes.fillMaxWidth;

    private Dimensions() {
    }

    public static ModifierChain heightIn(Modifier modifier, float min, float max) {
        return Sizes.heightIn(modifier, min, max);
    }

    public static ModifierChain sized(Modifier modifier, float height) {
        return ModifierChain.of(modifier).then(new ModifierChain.Size(Float.NaN, Float.NaN, height, 0.0F));
    }
}
