// Stand-in for Kotlin's Function0 under the name its callers use: a value-less call returning a value.
package unnamed;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
