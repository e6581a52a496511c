// Stand-in for Kotlin's Function3 as the screens use it: a composable body taking (scope, composer, changed).
package unnamed;

public interface ComposeLambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
