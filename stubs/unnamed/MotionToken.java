// Stand-in for Material 3's motion-scheme keys, each with its spring: effects (colour) do not overshoot, spatial ones (size) a little.
package unnamed;

public enum MotionToken {
    FastEffects(new AnimSpec(1f, 4000f)),
    FastSpatial(new AnimSpec(0.9f, 1500f));

    public final AnimSpec spec;

    MotionToken(AnimSpec spec) {
        this.spec = spec;
    }
}
