// Stand-in for Compose's ColorProducer: a colour read when drawing, from the property it was given.
package unnamed;

public final class LazyColor {
    private final PropertyRef ref;

    public LazyColor(PropertyRef ref) {
        this.ref = ref;
    }

    public long color() {
        return ((ColorValue) ref.get()).value;
    }
}
