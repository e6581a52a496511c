// Stand-in for Kotlin's Function1 as a node predicate: returns a value (a Boolean) for one argument.
package unnamed;

public interface UnaryFunction {
    Object invoke(Object value);
}
