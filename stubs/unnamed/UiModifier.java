// Stand-in for Compose's Modifier where the UI code types it (same chain as Modifier).
package unnamed;

public interface UiModifier extends Modifier {
}
