// Stand-in for Material's LocalTypography as the home and result screens name it.
package unnamed;

public final class LocalScreenTypography {
    public static final ByteSerializer KEY = new ByteSerializer(ScreenTypography::new, (byte) 0);
}
