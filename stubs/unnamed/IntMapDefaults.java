// Stand-in for androidx.collection's emptyIntObjectMap(): a shared map that refuses entries.
package unnamed;

public final class IntMapDefaults {
    public static final IntKeyedMap empty = new IntKeyedMap() {
        @Override
        public void put(int key, Object value) {
            throw new UnsupportedOperationException("empty map");
        }
    };
}
