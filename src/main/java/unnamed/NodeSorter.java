/*
 * Orders UI nodes for traversal. collectNodes walks the tree depth-first and keeps the nodes that
 * pass matches. For a node marked as a traversal group, it stops descending and instead stores a
 * separately ordered child list under the node's id. groupNodes collects nodes this way and
 * buckets them into rows of vertically overlapping bounds. It then sorts the rows and each row by
 * layout direction, applies a secondary sort, and splices each group's members in after the group
 * node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class NodeSorter {

    /**
     * Index 0 holds the right-to-left chain and index 1 the left-to-right chain; groupNodes picks
     * one by the parent's direction.
     */
    public static final Comparator[] comparators;
    public static final NodeLambda defaultState;

    public static final void collectNodes(UiNode node, ArrayList list, UnaryFunction matches, UnaryFunction descends, IntKeyedMap groupings) {
        Object flag = node.config.entries.get(NodeProperties.traversalGroup);
        boolean grouping = (Boolean) (flag == null ? Boolean.FALSE : flag);
        boolean value = true;
        // A traversal-group node is always eligible; any other node must pass descends before
        // matches is checked.
        if (!grouping && !(Boolean) descends.invoke(node)) {
            value = false;
        }
        if (value && ((Boolean) matches.invoke(node)).booleanValue()) {
            list.add(node);
        }
        if (!grouping) {
            List children = UiNode.children(7, node);
            for (int i = 0; i < children.size(); i++) {
                collectNodes((UiNode) children.get(i), list, matches, descends, groupings);
            }
        } else {
            // The group's children are ordered in their own pass and stored by id, for the
            // enclosing groupNodes to splice in.
            groupings.put(node.id, groupNodes(node, matches, descends, UiNode.children(7, node)));
        }
    }

    // Groups nodes into rows of vertically overlapping bounds, then orders each row by layout direction.
    public static final ArrayList groupNodes(UiNode parent, UnaryFunction matches, UnaryFunction descends, List nodes) {
        IntKeyedMap empty = IntMapDefaults.empty;
        IntKeyedMap map = new IntKeyedMap();
        ArrayList list = new ArrayList();
        for (int i = 0; i < nodes.size(); i++) {
            collectNodes((UiNode) nodes.get(i), list, matches, descends, map);
        }
        boolean rtl = parent.layoutNode.layoutDirection == LayoutDirection.Rtl;
        ArrayList rows = new ArrayList(list.size() / 2);
        for (int idx = 0; idx <= list.size() - 1; idx++) {
            UiNode child = (UiNode) list.get(idx);
            boolean added = false;
            // The first node always opens a new row.
            if (idx != 0) {
                Bounds childBounds = child.getBounds();
                // A bounds whose top is at or below its bottom has no height, so it never joins a
                // row or accepts one.
                boolean childHorizontal = childBounds.top >= childBounds.bottom;
                for (int groupIdx = 0; groupIdx <= rows.size() - 1; groupIdx++) {
                    Bounds group = (Bounds) ((ValuePair) rows.get(groupIdx)).first;
                    boolean groupHorizontal = group.top >= group.bottom;
                    if (!childHorizontal && !groupHorizontal && Math.max(childBounds.top, group.top) < Math.min(childBounds.bottom, group.bottom)) {
                        // The row band shrinks to the overlap. For example, a row spanning 0..20
                        // and a child spanning 10..30 leave 10..20, and later nodes must overlap
                        // that narrower band.
                        rows.set(groupIdx, new ValuePair(new Bounds(Math.max(group.left, 0.0f), Math.max(group.top, childBounds.top), Math.min(group.right, Float.POSITIVE_INFINITY), Math.min(group.bottom, childBounds.bottom)), ((ValuePair) rows.get(groupIdx)).second));
                        ((List) ((ValuePair) rows.get(groupIdx)).second).add(child);
                        added = true;
                        break;
                    }
                }
            }
            if (!added) {
                rows.add(new ValuePair(child.getBounds(), new ArrayList(new ArrayCollection(new UiNode[]{child}))));
            }
        }
        ListSorting.sortWith(rows, BoundsComparators.verticalOrder);
        ArrayList sorted = new ArrayList();
        Comparator comparator = comparators[!rtl ? 1 : 0];
        for (int rowIdx = 0; rowIdx <= rows.size() - 1; rowIdx++) {
            ValuePair row = (ValuePair) rows.get(rowIdx);
            ListSorting.sortWith((List) row.second, comparator);
            sorted.addAll((Collection) row.second);
        }
        ListSorting.sortWith(sorted, new SecondaryComparator((byte) 4));
        int index = 0;
        // After each group node, its stored members are inserted. If descends rejects the group
        // node, the node is removed and its members take its place. The index skips past the
        // inserted members so they are not expanded again.
        while (index <= sorted.size() - 1) {
            List grouped = (List) map.get(((UiNode) sorted.get(index)).id);
            if (grouped != null) {
                if (!((Boolean) descends.invoke(sorted.get(index))).booleanValue()) {
                    sorted.remove(index);
                } else {
                    index++;
                }
                sorted.addAll(index, grouped);
                index += grouped.size();
            } else {
                index++;
            }
        }
        return sorted;
    }

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            comparatorArr[i] = new ChainedComparator(new ChainedComparator(i == 0 ? BoundsComparators.rtlOrder : BoundsComparators.ltrOrder, (byte) 0), (byte) 1);
        }
        comparators = comparatorArr;
        defaultState = new NodeLambda((byte) 17);
    }
}
