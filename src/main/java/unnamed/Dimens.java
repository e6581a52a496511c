// The app's dimensions of the progress bar shown while content animates (dp).
package unnamed;

public final class Dimens {
    public static final float barHeight = 4.0F;
    public static final float barPadding = 8.0F;
}
