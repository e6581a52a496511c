// Stand-in for the device-type flag of a device with the leanback (TV) feature.
package unnamed;

public final class LeanbackFlag {
    public static final StandardFlags DEFAULT = new StandardFlags(true);
}
