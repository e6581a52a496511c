// Stand-in for Material's LocalTypography as the settings screen names it.
package unnamed;

public final class TypeScaleLocals {
    public static final ByteSerializer localTypeScale = new ByteSerializer(TypeScale::new, (byte) 0);
}
