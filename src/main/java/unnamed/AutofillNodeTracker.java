/*
 * Forwards node changes for one host view to the platform autofill manager. accept takes a
 * previous node and a new node. Each node is acted on only when it resolves to a layout node whose
 * semantics are autofillable: the previous one is reported as exited, and the new one as entered
 * with bounds read from nodeMap. The constructor reads the host view's autofill id once and keeps
 * it, so the view must already have one.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillNodeTracker extends AutofillBase implements PairConsumer {
    public boolean changed;
    public final AutofillManagerHolder autofillManager;
    public final SemanticsTree semanticsTree;
    public final HostView view;
    public final NodeMap nodeMap;
    public final String identifier;
    public final Rect tempRect;
    public final AutofillId autofillId;
    public final NodeArrayMap pendingNodes;

    public AutofillNodeTracker(AutofillManagerHolder autofillManagerHolder, SemanticsTree semanticsTree, HostView hostView, NodeMap nodeMap, String str) {
        this.autofillManager = autofillManagerHolder;
        this.semanticsTree = semanticsTree;
        this.view = hostView;
        this.nodeMap = nodeMap;
        this.identifier = str;
        this.tempRect = new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the platform includes this view when it
        // collects autofill data.
        hostView.setImportantForAutofill(1);
        AutofillId autofillId = hostView.getAutofillId();
        if (autofillId == null) {
            throw Preconditions.newIllegalState("Required value was null.");
        }
        this.autofillId = autofillId;
        this.pendingNodes = new NodeArrayMap();
    }

    @Override // unnamed.PairConsumer
    public final void accept(ModifierNode composeNode, ModifierNode composeNode2) {
        HostView hostView = this.view;
        AutofillManagerHolder autofillManagerHolder = this.autofillManager;
        // The exit notice is sent first and does not depend on the second node; a null or
        // non-autofillable node skips only its own notice.
        if (composeNode != null) {
            LayoutNodeImpl layoutNode = CollectionUtils.findLayoutNode(composeNode);
            if (layoutNode != null) {
                SemanticsConfig semanticsConfig = layoutNode.semanticsConfig();
                if (semanticsConfig != null && LayoutHelpers.isAutofillable(semanticsConfig)) {
                    int semanticsId = layoutNode.semanticsId;
                    autofillManagerHolder.platformManager().notifyViewExited(hostView, semanticsId);
                }
            }
        }
        if (composeNode2 != null) {
            LayoutNodeImpl layoutNode2 = CollectionUtils.findLayoutNode(composeNode2);
            if (layoutNode2 != null) {
                SemanticsConfig semanticsConfig2 = layoutNode2.semanticsConfig();
                if (semanticsConfig2 != null && LayoutHelpers.isAutofillable(semanticsConfig2)) {
                    int i = layoutNode2.semanticsId;
                    NodeMap nodeMap = this.nodeMap;
                    LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) nodeMap.nodes.get(i);
                    // A missing node, or one whose slot is -4, returns without an entered notice,
                    // but any exited notice above has already gone out.
                    if (layoutNodeImpl == null || layoutNodeImpl.slot == -4) {
                        return;
                    }
                    NodeBounds nodeBounds = nodeMap.bounds;
                    int index = nodeMap.indexOf(layoutNodeImpl);
                    // Bounds sit in two consecutive longs starting at index, each packing two
                    // ints: the high half is left or right, the low half top or bottom. For
                    // example, leftTop = (10L << 32) | 20 gives left 10 and top 20.
                    long[] bounds = (long[]) nodeBounds.values;
                    long leftTop = bounds[index];
                    long rightBottom = bounds[index + 1];
                    autofillManagerHolder.platformManager().notifyViewEntered(hostView, i, new Rect((int) (leftTop >> 32), (int) (leftTop & 4294967295L), (int) (rightBottom >> 32), (int) (rightBottom & 4294967295L)));
                }
            }
        }
    }
}
