// Stand-in for Compose's AndroidComposeView: the host view of a composition, its semantics tree, the
// layout-bounds debug flag and the list of attached host views.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public static final ViewList ATTACHED_VIEWS = new ViewList();
    public static final Class PROPERTIES_CLASS = findProperties();
    public final SemanticsTree semantics = new SemanticsTree();
    private boolean showLayoutBounds;

    public HostView(Context context) {
        super(context);
    }

    private static Class findProperties() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
    }

    public SemanticsTree getSemanticsOwner() {
        return semantics;
    }

    /**
     * Only re-measures and lays out this Android view at its current size and ignores
     * sendPointerUpdate, whereas Compose runs the pending measure and layout passes of its layout
     * nodes.
     */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (ATTACHED_VIEWS) {
            ATTACHED_VIEWS.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (ATTACHED_VIEWS) {
            ATTACHED_VIEWS.remove(this);
        }
        super.onDetachedFromWindow();
    }
}
