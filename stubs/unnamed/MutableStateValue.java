// Stand-in for Compose's MutableState: a value the screen reads and a callback may set.
package unnamed;

public final class MutableStateValue implements StateValue {
    private Object value;

    public MutableStateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
