// Stand-in for Compose's rememberComposableLambda: keeps one ComposableContent per call site, updating its block.
package unnamed;

public final class ComposableLambdas {
    public static ComposableContent remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ComposableContent) || ((ComposableContent) remembered).block != block) {
            remembered = new ComposableContent(key, block);
            composer.updateRememberedValue(remembered);
        }
        return (ComposableContent) remembered;
    }
}
