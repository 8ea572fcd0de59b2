/*
 * Abstract span for rule markers: when attached to a text it covers the whole text with a
 * ManagedSpan built from its own id, fixed tag, mutex, dispatcher, rule state, delay and span
 * heap, and on detach it removes that ManagedSpan again. Both steps are MarkerTask jobs run
 * through runWithoutChangeNotify on the text.
 */
package app.dispatch;

import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;
import app.text.BatchEditable;

public abstract class BaseRuleMarker extends TextSpan implements MarkerListener {
    public final long markerId;
    public final String tag;
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final RuleState state;
    public final long delay;
    /**
     * Declared as a handler but always set from a SpanIdHeap, which MarkerTask casts it back to.
     */
    public final RuleSpanHandler spans;
    public final int priority;
    
    public BaseRuleMarker(final long markerId, final kotlinx.coroutines.sync.Mutex mutex, final kotlinx.coroutines.CoroutineDispatcher dispatcher, final RuleState state, final SpanIdHeap spans) {
        super();
        h7.Intrinsics.f("mutex", mutex);
        h7.Intrinsics.f("dispatcher", dispatcher);
        this.markerId = markerId;
        this.tag = "RuleMarker";
        this.mutex = mutex;
        this.dispatcher = dispatcher;
        this.state = state;
        this.delay = 100L;
        this.spans = spans;
        // Fixed at 7, the same value RuleEngine reports from getPriority.
        this.priority = 7;
    }
    
    @Override
    public final int getPriority() {
        return this.priority;
    }
    
    @Override
    public final void onAttach(final BatchEditable batchEditable, final int n, final int n2, final int n3, final boolean b) {
        h7.Intrinsics.f("text", batchEditable);
        batchEditable.runWithoutChangeNotify(new MarkerTask(this, batchEditable));
    }
    
    @Override
    public final void onDetach(final BatchEditable batchEditable) {
        h7.Intrinsics.f("text", batchEditable);
        batchEditable.runWithoutChangeNotify(new MarkerTask(batchEditable, this));
    }
}
