// Stand-in for Compose's semantics Role (3 is RadioButton).
package unnamed;

public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
