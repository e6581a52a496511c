// Stand-in for the window-bounds calculator's logger: the tag its warnings are logged under.
package unnamed;

public final class WindowBoundsLog {
    public static final String TAG = "WindowBounds";
}
