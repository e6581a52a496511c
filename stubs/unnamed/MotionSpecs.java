// Stand-in for Material 3's MotionScheme lookup: the animation spec of a motion token.
package unnamed;

public final class MotionSpecs {
    public static AnimSpec specFor(MotionToken token, Composer composer) {
        return token.spec;
    }
}
