// Stand-in for Material's LocalTypography as the home and result screens name it.
package unnamed;

public final class LocalColors {
    public static final ByteSerializer KEY = new ByteSerializer(Colors::new, (byte) 0);
}
