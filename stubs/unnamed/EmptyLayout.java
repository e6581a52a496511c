// Stand-in for a Compose layout without content (Box/Spacer): one empty node carrying the modifier.
package unnamed;

public final class EmptyLayout {
    private EmptyLayout() {
    }

    public static void render(UiModifier modifier, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        NodeUpdater.set(UiStatics.setModifier, composer, modifier);
        composer.end(true);
    }
}
