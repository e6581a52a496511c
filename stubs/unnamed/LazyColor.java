// Stand-in for Compose's ColorProducer: the property a colour is read from when drawing (the renderer draws no shapes).
package unnamed;

public final class LazyColor {
    private final PropertyRef ref;

    public LazyColor(PropertyRef ref) {
        this.ref = ref;
    }
}
