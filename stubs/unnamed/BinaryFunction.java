// Stand-in for Kotlin's Function2 under the name its callers use: a call with two arguments.
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
