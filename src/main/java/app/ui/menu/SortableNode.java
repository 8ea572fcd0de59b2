/*
 * Base for nodes ordered first by getOrder, then by title when both sides are PageNode, and
 * otherwise by sortKey. Each instance draws its id from nextLong on l7.d_2.B.c() at construction,
 * and compareTo never reads it.
 */
package app.ui.menu;

import java.util.Comparator;

public abstract class SortableNode implements Comparable {
    public long id;

    public SortableNode() {
        l7.d_2.f.getClass();
        this.id = l7.d_2.B.c().nextLong();
    }

    @Override
    public final int compareTo(Object obj) {
        SortableNode sortableNode = (SortableNode) obj;
        h7.j_2.f("other", sortableNode);
        int order = getOrder();
        int order2 = sortableNode.getOrder();
        int result = 0;
        // Equal orders skip straight to the tie-breaks. Orders 2 and 5 take the plain branch; -1
        // and 3, or 0 and 4, take the negated one.
        if (order != order2) {
            // Non-zero orders of the same sign sort ascending, every other pair sorts descending
            if (order != 0 && order2 != 0 && (order > 0) == (order2 > 0)) {
                result = h7.j_2.g(order, order2);
            } else {
                result = -h7.j_2.g(order, order2);
            }
        }
        if (result != 0) {
            return result;
        }
        // A PageNode compared with a node of another subclass is ordered by sortKey, not by title.
        if ((this instanceof PageNode) && (sortableNode instanceof PageNode)) {
            Comparator comparator = q7.q_2.u();
            return comparator.compare(((PageNode) this).title, ((PageNode) sortableNode).title);
        }
        return h7.j_2.g(sortKey(), sortableNode.sortKey());
    }

    public abstract t7.a_2 getPath();

    public abstract int getOrder();

    public abstract int sortKey();
}
