// Stand-in for androidx.core's TypefaceCompat: holds the typeface factory in use.
package unnamed;

public final class TypefaceCompatHolder {
    public static final FontFamilyConfig impl = new FontFamilyConfig();
}
