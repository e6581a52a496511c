// Stand-in for Material's Typography as the settings screen reads it.
package unnamed;

public final class TypeScale {
    public final TypeStyle titleMedium = new TypeStyle(16.0F, true);
    public final TypeStyle bodyLarge = new TypeStyle(16.0F, false);
    public final TypeStyle bodyMedium = new TypeStyle(14.0F, false);
}
