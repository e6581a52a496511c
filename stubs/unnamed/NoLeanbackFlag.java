// Stand-in for the device-type flag of a device without the leanback feature.
package unnamed;

public final class NoLeanbackFlag {
    public static final StandardFlags DEFAULT = StandardFlags.INSTANCE;
}
