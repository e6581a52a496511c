// Stand-in for Compose's ComposableLambda: wraps a composable body with or without a receiver scope.
package unnamed;

public final class ComposableContent implements ComposeLambda, TwoArgFunction {
    /**
     * Compose's ComposableLambda opens a restart group with this key on each call; this stub never
     * does.
     */
    public final int key;
    public final Object block;

    public ComposableContent(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (block instanceof ComposeLambda) return ((ComposeLambda) block).invoke(scope, composer, changed);
        return ((TwoArgFunction) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(new ColumnScope(), composer, changed);
    }
}
