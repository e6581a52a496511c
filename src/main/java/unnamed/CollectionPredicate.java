/*
 * One-argument function over a fixed collection that either tests the argument's membership or
 * trims a list argument down to the collection, returning the boolean outcome.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Mapper {

    public final Collection collection;
    public final byte mode;    // 0 and 1 test membership, any other mode retains the collection in the given list

    public CollectionPredicate(Collection collection, byte mode) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Collection collection = this.collection;

        boolean result;
        switch (mode) {
            case 0:
                result = collection.contains(value);
                break;
            case 1:
                result = collection.contains(value);
                break;
            default:
                // Mutates the caller's list and reports whether it changed; a non-List argument
                // throws ClassCastException here.
                result = ((List) value).retainAll(collection);
                break;
        }

        return result;
    }

}
