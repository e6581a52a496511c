// Stand-in for Compose's content-capture manager: compares the host view's semantics node ids with the last
// snapshot and queues appear/disappear events.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContentCaptureHost {
    public HostView view;
    public boolean enabled;
    public boolean checkPending;
    public long timestamp;
    public ControlTable previousNodes = new ControlTable(new ArrayList<>());
    public UiNode rootSnapshot;
    public final List events = new ArrayList();
    public final List sent = new ArrayList();
    public final Signal eventChannel = new Signal();

    public boolean isEnabled() {
        return enabled;
    }

    public Set<Integer> currentNodes() {
        Set<Integer> ids = new LinkedHashSet<>();
        UiNode root = view.getSemanticsOwner().getRoot();
        if (root != null) collect(root, ids);
        return ids;
    }

    private static void collect(UiNode node, Set<Integer> ids) {
        ids.add(node.id);
        for (Object child : UiNode.children(7, node)) collect((UiNode) child, ids);
    }

    public void sendAppearEvents(UiNode node, UiNode snapshot) {
        if (node == null) return;
        if (!previousNodes.contains(node.id)) {
            events.add(new ViewAppearEvent(node.id, timestamp, EventType.VIEW_APPEAR, node));
            eventChannel.send(UnitValue.INSTANCE);
        }
        for (Object child : UiNode.children(7, node)) sendAppearEvents((UiNode) child, snapshot);
    }

    /**
     * The current set is ignored here and no VIEW_DISAPPEAR event is ever queued. The method only
     * moves queued events to sent and clears the signal count, unlike Compose's content-capture
     * manager, which also reports nodes that are gone since the last snapshot.
     */
    public void sendChanges(Set<Integer> current) {
        sent.addAll(events);
        events.clear();
        eventChannel.pending = 0;
    }

    public void updateSnapshot() {
        previousNodes = new ControlTable(currentNodes());
        rootSnapshot = view.getSemanticsOwner().getRoot();
    }

    /** Counts the change signals not yet handled. */
    public static final class Signal {
        public int pending;

        public void send(Object signal) {
            pending++;
        }
    }
}
