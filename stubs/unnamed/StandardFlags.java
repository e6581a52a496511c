// Stand-in for a Compose device-type flag: whether the device is a leanback (TV) device.
package unnamed;

public final class StandardFlags {
    public static final StandardFlags INSTANCE = new StandardFlags(false);
    public final boolean leanback;

    public StandardFlags(boolean leanback) {
        this.leanback = leanback;
    }
}
