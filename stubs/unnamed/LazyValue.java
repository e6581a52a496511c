// Stand-in for Kotlin's Lazy: computes its value on first use and keeps it.
package unnamed;

import java.util.function.Supplier;

public final class LazyValue {
    private Supplier initializer;
    private Object value;

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
