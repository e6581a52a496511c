// Stand-in for the default of a sort-order composition local: ascending (natural) order.
package unnamed;

import java.util.Comparator;

public final class AscendingKeySource implements Function0 {
    public final byte kind;

    public AscendingKeySource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Comparator.naturalOrder();
    }
}
