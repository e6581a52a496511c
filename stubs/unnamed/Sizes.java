// Stand-in for Compose's size modifiers as the settings and result screens call them.
package unnamed;

public final class Sizes {
    public static final FillModifier fillMaxWidth = new FillModifier(1.0F);

    public static ModifierChain heightIn(Modifier modifier, float min, float max) {
        return ModifierChain.of(modifier).then(new ModifierChain.Size(min, max, Float.NaN, 0.0F));
    }
}
