/*
 * Watches the text for ComposeScope spans whose owner is the same object as this engine's owner
 * and keeps one SpanRuleMarker in the text for that list. The constructor attaches the engine to
 * the whole text and builds the first marker at once. On each text change it refilters only when
 * the Cacher's version has moved, and when the filtered list differs from matches it schedules
 * DispatchAction kind 0 under its label, which later calls refreshMarkers. refreshMarkers swaps
 * the marker tagged with this engine's serial for a new one over the current list; the other span
 * events are forwarded to CollectionUtils.
 */
package app.dispatch;

import app.cursor.ActionRunner;
import app.editor.action.Cacher;
import app.editor.action.MarkerListener;
import app.editor.action.SpanChangeListener;
import app.editor.action.TextSpan;
import app.text.BatchEditable;
import app.ui.common.CollectionUtils;
import spans.TextSpanUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class RuleEngine extends TextSpan implements SpanChangeListener, MarkerListener {
    public final BatchEditable text;
    public final Object owner;
    public final G7.d_2 mutex;
    public final String label;
    public final Cacher markers;
    public List matches;
    public int version;
    
    public RuleEngine(final BatchEditable text, final Object owner) {
        this.text = text;
        this.owner = owner;
        // One mutex per engine, handed to every SpanRuleMarker it creates.
        this.mutex = G7.e_2.a();
        this.markers = new Cacher(text, ComposeScope.class);
        this.matches = T6.x_2.f;
        // The Cacher version seen when matches was last accepted; onTextChanged compares against
        // it.
        this.version = this.markers.version;
        // The serial in the label is the same value MarkerIdPredicate compares, so each engine
        // finds its own marker.
        this.label = "RuleEngine[" + this.getSerial() + "]";
        text.applySpanToAll(this, 0);
        // Runs after attaching so the engine starts with a marker for owners already present in
        // the text.
        this.refreshMarkers();
    }
    
    @Override
    public final int getPriority() {
        return 7;
    }
    
    @Override
    public final void onDetach(final BatchEditable text) {
        h7.Intrinsics.f("text", text);
        text.runWithoutChangeNotify(new ActionRunner(text, this, 5));
    }
    
    @Override
    public final void onSpanAttached(final BatchEditable batchEditable, final boolean b) {
        CollectionUtils.notifyAttached(batchEditable);
    }
    
    @Override
    public final void onSpanInserted(final BatchEditable batchEditable, final TextSpan textSpan, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final boolean b) {
        CollectionUtils.notifyInserted(batchEditable, textSpan);
    }
    
    @Override
    public final void onSpanRemoved(final BatchEditable batchEditable, final TextSpan textSpan, final int n, final int n2, final int n3, final boolean b) {
        CollectionUtils.notifyRemoved(batchEditable, textSpan);
    }
    
    @Override
    public final void onSpanReplaced(final BatchEditable batchEditable, final TextSpan textSpan, final int n, final int n2, final int n3, final boolean b) {
        CollectionUtils.notifyReplaced(batchEditable, textSpan);
    }
    
    @Override
    public final void onTextChanged(final BatchEditable batchEditable, final boolean b) {
        h7.Intrinsics.f("text", batchEditable);
        // Skips the owner scan entirely while the Cacher reports no new version.
        if (this.version != this.markers.version) {
            final Object[] spanArray = this.markers.getSpanArray();
            final ArrayList list = new ArrayList();
            for (int length = spanArray.length, i = 0; i < length; ++i) {
                final Object e = spanArray[i];
                if (((ComposeScope) e).getOwner() == this.owner) {
                    list.add(e);
                }
            }
            // List equals compares element by element in order, so a reordering also triggers a
            // refresh; version is only advanced here, so an unchanged list is checked again on the
            // next change.
            if (!list.equals(this.matches)) {
                TextSpanUtilsKt.schedule(batchEditable, this.label, new DispatchAction(0, this));
                this.version = this.markers.version;
            }
        }
    }
    
    public final void refreshMarkers() {
        final BatchEditable text = this.text;
        // Removes the marker left by the previous refresh, found through MarkerIdPredicate kind 0
        // by this engine's serial, before a new one is made.
        final SpanRuleMarker spanRuleMarker = (SpanRuleMarker) p7.k_2.l(p7.k_2.k(text.getSpans(SpanRuleMarker.class), new MarkerIdPredicate(this, 0)));
        if (spanRuleMarker != null) {
            text.removeSpan(spanRuleMarker);
        }
        final Object[] spanArray = this.markers.getSpanArray();
        final ArrayList list = new ArrayList<Object>();
        for (int length = spanArray.length, i = 0; i < length; ++i) {
            final Object e = spanArray[i];
            if (((ComposeScope) e).getOwner() == this.owner) {
                list.add(e);
            }
        }
        this.matches = list;
        // With no matching scopes the text keeps no marker at all.
        if (!list.isEmpty()) {
            text.applySpanToAll(new SpanRuleMarker(this.getSerial(), this.mutex, this.matches), 0);
        }
    }
}
