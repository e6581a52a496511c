// Stand-in for Compose's semantics property setters: the delegated-property table (seven slots, unused by
// these setters, which write the keys directly) and setIndex (traversalIndex = index).
package unnamed;

public final class Properties {
    public static final PropertyRef[] refs = new PropertyRef[7];

    public static void setIndex(PropertyBag bag, int index) {
        bag.set(NodeProperties.traversalIndex, (float) index);
    }
}
