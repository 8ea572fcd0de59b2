/*
 * RuleEngine's marker for one owner's scope list: the list feeds both its rule state and its
 * SpanIdHeap, and markerId2 keeps the id that MarkerIdPredicate compares.
 */
package app.dispatch;

import app.ui.common.CollectionUtils;

import java.util.List;

public final class SpanRuleMarker extends BaseRuleMarker {
    public final long markerId2;
    
    public SpanRuleMarker(final long markerId2, final kotlinx.coroutines.sync.Mutex mutex, final List list) {
        super(markerId2, mutex, D7.n_2.a, CollectionUtils.buildState(new LayoutManager(2, list)), new SpanIdHeap(list));
        h7.Intrinsics.f("mutex", mutex);
        h7.Intrinsics.f("spans", list);
        final F7.e_2 defaultDispatcher = y7.I_2.a;
        this.markerId2 = markerId2;
    }
}
