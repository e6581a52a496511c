// Stand-in for Compose's staticCompositionLocalOf/compositionLocalOf: a composition-local key whose default comes
// from its factory; kind 0 is static, 1 dynamic (the renderer rebuilds everything, so both read the same way).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ByteSerializer extends CompositionLocalKey {
    public final Function0 factory;
    public final byte kind;

    public ByteSerializer(Function0 factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object defaultValue() {
        return factory.invoke();
    }
}
