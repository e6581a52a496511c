// Stand-in for Material's Button as the result screen calls it; defaults bit 0x4 marks enabled as defaulted (true).
package unnamed;

public final class Button {
    public static void show(Function0 onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.emitButton(onClick, (defaults & 4) != 0 || enabled, content);
    }
}
