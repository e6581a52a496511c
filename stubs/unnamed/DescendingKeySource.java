// Stand-in for the default of a sort-order composition local: descending (reverse natural) order.
package unnamed;

import java.util.Comparator;

public final class DescendingKeySource implements Function0 {
    public static final DescendingKeySource INSTANCE = new DescendingKeySource();

    private DescendingKeySource() {
    }

    @Override
    public Object invoke() {
        return Comparator.reverseOrder();
    }
}
