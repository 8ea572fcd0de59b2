/*
 * Span on an editable text that holds one completion session: the engine in charge, every
 * candidate item, the filtered list shown, the visible flag and the Future of the item-loading
 * task. AutoCompleteTrigger sets the engine and the task, and AutoCompletionEngine filters
 * allItems into completions. reset clears the session, and composeContent draws the popup from
 * these values.
 */
package app.editor.delimiter;

import app.dispatch.DispatchAction;

import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;
import app.editor.action.TreeListener;

import app.operations.ThreadUtils;

import app.text.BatchEditable;
import app.text.EditableText2;

import android.util.Log;

import java.util.List;
import java.util.concurrent.Future;

import app.completion.CompletionPopupKt;

import editor.EditorInputConnection;

import content.CompletionOwner;

/**
 * Holds auto completion data, available when auto completion is attached.
 */
public final class AutoCompletionState extends TextSpan implements CompletionOwner, TreeListener, MarkerListener {
    /**
     * Owning text; composeContent hands this one, not its text argument, to the popup.
     */
    public final EditableText2 text;
    /**
     * Engine running the session, or null; engine methods return early unless it holds their own
     * engine.
     */
    public final R.f0_2 engineState;
    /**
     * Every candidate item; updateCompletions filters it by the typed query into completions.
     */
    public List allItems;
    public final R.f0_2 completions;
    public final R.f0_2 visible;
    /**
     * Future of the task started by AutoCompleteTrigger; a new trigger and reset both cancel it.
     */
    public Future pendingTask;

    public AutoCompletionState(EditableText2 text) {
        super();
        h7.j_2.f("text", text);
        this.text = text;
        ThreadUtils.checkThread();
        R.T_2 policy = R.T_2.E;
        engineState = R.r_2.N(null, policy);
        allItems = T6.x_2.f;
        completions = R.r_2.N(H3.m_2.b, policy);
        visible = R.r_2.N(Boolean.FALSE, policy);
    }

    public final void setCompletions(kotlinx.collections.immutable.ImmutableList value) {
        h7.j_2.f("value", value);
        ThreadUtils.checkThread();
        completions.setValue(value);
        // visible is only ever set true here. An empty list still hides the popup, because
        // composeContent also requires completions to be non-empty.
        if (!value.isEmpty()) {
            Log.i("AutoCompletionEngine", "showing the auto completions");
            Boolean shown = Boolean.TRUE;
            visible.setValue(shown);
        }
    }

    @Override
    public final int getPriority() {
        return 7;
    }

    public final void composeContent(BatchEditable text, R.q_2 composer, int changed) {
        h7.j_2.f("text", text);
        composer.W(-384096784);
        int dirty;
        // When neither bit of mask 6 is set in changed, the composer's answer for text adds 4 or
        // 2; with changed 0 the result is 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.i(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 0 with both answers false gives 2 | 16 = 18, and 18 & 0x13 is 18, so
        // the result of composer.B() picks whether the whole body is skipped.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // When the popup is hidden or the list is empty, nothing is drawn and the lambda is
            // registered with mode 0.
            if (!(Boolean) visible.getValue() || getCompletions().isEmpty()) {
                R.m0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new AutoCompleteContentLambda(this, text, changed, 0);
                }
                return;
            }
            composer.V(312729303);
            Object cached = composer.K();
            R.T_2 empty = R.l_2.a;
            // The source is looked up from the text's input connection (its editor view) only when composer.K() returns
            // R.l_2.a; otherwise the stored value is used.
            if (cached == empty) {
                // The source is the view of the text's EditorInputConnection span, or null when
                // the text has none.
                EditorInputConnection entry = (EditorInputConnection) text.getFirstSpanOfType(EditorInputConnection.class);
                if (entry != null) {
                    cached = entry.getView();
                } else {
                    cached = null;
                }
                composer.g0(cached);
            }
            Object source = cached;
            composer.t(false);
            // Without a source view the popup is not drawn; the method exits with mode 1.
            if (source == null) {
                R.m0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new AutoCompleteContentLambda(this, text, changed, 1);
                }
                return;
            }
            // With no engine, as after reset, the method exits early with mode 2.
            AutoCompletionEngine engine = getEngine();
            if (engine == null) {
                R.m0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new AutoCompleteContentLambda(this, text, changed, 2);
                }
                return;
            }
            kotlinx.collections.immutable.ImmutableList selections = getCompletions();
            composer.V(312737908);
            boolean changedFlag = composer.i(this);
            Object cachedAction = composer.K();
            // The DispatchAction is rebuilt when composer.i(this) is true or nothing has been
            // stored yet.
            if (changedFlag || cachedAction == empty) {
                cachedAction = new DispatchAction(7, this);
                composer.g0(cachedAction);
            }
            g7.a_2 action = (g7.a_2) cachedAction;
            composer.t(false);
            int popupMode = 0;
            CompletionPopupKt.completionPopup(source, this.text, engine, selections, action, composer, 8);
        }
        // The normal end registers the lambda with mode 3, keeping the original changed value.
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AutoCompleteContentLambda(this, text, changed, 3);
        }
    }

    /**
     * Ends the session. The engine is cleared first, so later engine calls find no owner. Then the
     * pending task is cancelled, and allItems and completions go back to the values the
     * constructor set.
     */
    public final void reset() {
        ThreadUtils.checkThread();
        engineState.setValue(null);
        ThreadUtils.checkThread();
        Future future = pendingTask;
        if (future != null) {
            future.cancel(true);
        }
        ThreadUtils.checkThread();
        pendingTask = null;
        T6.x_2 empty = T6.x_2.f;
        ThreadUtils.checkThread();
        allItems = empty;
        // setCompletions leaves visible as it was; composeContent's emptiness test decides what is
        // shown.
        setCompletions(H3.m_2.b);
    }

    public final kotlinx.collections.immutable.ImmutableList getCompletions() {
        ThreadUtils.checkThread();
        return (kotlinx.collections.immutable.ImmutableList) completions.getValue();
    }

    public final AutoCompletionEngine getEngine() {
        ThreadUtils.checkThread();
        return (AutoCompletionEngine) engineState.getValue();
    }
}
