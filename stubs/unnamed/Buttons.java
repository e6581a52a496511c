// Stand-in for Material's Button and TextButton as the settings screen calls them: a button labelled by the text its
// content emits; defaults bit 0x4 marks enabled as defaulted (true).
package unnamed;

public final class Buttons {
    public static void button(Action onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, ComposableContent content, Composer composer,
            int changed, int defaults) {
        composer.emitButton(onClick, (defaults & 4) != 0 || enabled, content);
    }

    public static void textButton(Action onClick, ModifierChain modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, ComposableContent content, Composer composer, int changed,
            int defaults) {
        composer.emitButton(onClick, (defaults & 4) != 0 || enabled, content);
    }
}
