// Stand-in for Compose's () -> Unit callbacks (onClick of buttons and selectable rows).
package unnamed;

public interface Action extends Function0 {
}
