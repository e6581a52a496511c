// Stand-in for Kotlin's Function2 as the screens use it: a composable body taking (composer, changed), or a
// two-argument callback.
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
