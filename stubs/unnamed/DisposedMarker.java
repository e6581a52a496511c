// Stand-in for kotlinx.coroutines' Symbol: a named marker value.
package unnamed;

public final class DisposedMarker {
    public final String name;

    public DisposedMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
