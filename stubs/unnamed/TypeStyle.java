// Stand-in for Compose's TextStyle as the settings screen passes it.
package unnamed;

public final class TypeStyle extends Color {
    public TypeStyle(float fontSize, boolean bold) {
        super(fontSize, bold);
    }
}
