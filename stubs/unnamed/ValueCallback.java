// Stand-in for Compose's (T) -> Unit callbacks (a text field's onValueChange, a keyboard action).
package unnamed;

public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
