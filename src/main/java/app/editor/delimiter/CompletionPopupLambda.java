/*
 * Two-argument callback that calls one of two functions with its captured arguments and with
 * changed | 1. The six-argument constructor stores an editor view, text, engine, completion list
 * and dismiss callback; for switchId 0 or 1, g passes them to CompletionPopupKt.completionPopup.
 * The five-callback constructor always sets switchId 2 and forwards its callbacks, in constructor
 * order, to CompletionPopupKt.actionRow. The fields are typed Object because they hold either set
 * of values.
 */
package app.editor.delimiter;

import app.completion.CompletionPopupKt;
import app.text.EditableText2;
import widget.EditorView;

public final class CompletionPopupLambda implements g7.e_2 {
    /**
     * Values 0 and 1 run identical code. Any other value takes the actionRow path, whose casts to
     * g7.a_2 throw ClassCastException if the second constructor stored other objects there.
     */
    public final int switchId;
    public final g7.a_2 onDismissRequest;
    public final Object editorView;
    public final Object text;
    public final Object engine;
    public final Object completions;
    /**
     * The caller's flags. Each branch sets bit 1 before passing them through R.r_2.W.
     */
    public final int changed;

    /**
     * Here editorView, text, engine and completions hold plain callbacks despite their names; g
     * passes them to actionRow as its second to fifth arguments.
     */
    public CompletionPopupLambda(g7.a_2 onDismissRequest, g7.a_2 editorView, g7.a_2 text, g7.a_2 engine, g7.a_2 completions, int changed) {
        this.switchId = 2;
        this.onDismissRequest = onDismissRequest;
        this.editorView = editorView;
        this.text = text;
        this.engine = engine;
        this.completions = completions;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                R.q_2 composer = (R.q_2) obj;
                ((Integer) obj2).intValue();
                // These casts match the types taken by the second constructor, which is the only
                // way to reach cases 0 and 1, since the first constructor always sets 2.
                EditorView editorView = (EditorView) this.editorView;
                h7.j_2.f("$editorView", editorView);
                EditableText2 text = (EditableText2) this.text;
                h7.j_2.f("$text", text);
                AutoCompletionEngine engine = (AutoCompletionEngine) this.engine;
                h7.j_2.f("$engine", engine);
                kotlinx.collections.immutable.ImmutableList completions = (kotlinx.collections.immutable.ImmutableList) this.completions;
                h7.j_2.f("$completions", completions);
                g7.a_2 onDismissRequest = this.onDismissRequest;
                h7.j_2.f("$onDismissRequest", onDismissRequest);
                CompletionPopupKt.completionPopup(editorView, text, engine, completions, onDismissRequest, composer, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            }
            case 1: {
                R.q_2 composer = (R.q_2) obj;
                ((Integer) obj2).intValue();
                EditorView editorView = (EditorView) this.editorView;
                h7.j_2.f("$editorView", editorView);
                EditableText2 text = (EditableText2) this.text;
                h7.j_2.f("$text", text);
                AutoCompletionEngine engine = (AutoCompletionEngine) this.engine;
                h7.j_2.f("$engine", engine);
                kotlinx.collections.immutable.ImmutableList completions = (kotlinx.collections.immutable.ImmutableList) this.completions;
                h7.j_2.f("$completions", completions);
                g7.a_2 onDismissRequest = this.onDismissRequest;
                h7.j_2.f("$onDismissRequest", onDismissRequest);
                CompletionPopupKt.completionPopup(editorView, text, engine, completions, onDismissRequest, composer, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            }
            default: {
                R.q_2 composer = (R.q_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = R.r_2.W(this.changed | 1);
                g7.a_2 callable = (g7.a_2) this.engine;
                g7.a_2 callable2 = (g7.a_2) this.completions;
                CompletionPopupKt.actionRow(this.onDismissRequest, (g7.a_2) this.editorView, (g7.a_2) this.text, callable, callable2, composer, updatedChanged);
                return S6.j_2.a;
            }
        }
    }

    /**
     * The dismiss callback comes fifth here, matching its place as the last value argument of
     * completionPopup.
     */
    public CompletionPopupLambda(EditorView editorView, EditableText2 text, AutoCompletionEngine engine, kotlinx.collections.immutable.ImmutableList completions, g7.a_2 onDismissRequest, int changed, int switchId) {
        this.switchId = switchId;
        this.editorView = editorView;
        this.text = text;
        this.engine = engine;
        this.completions = completions;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
    }
}
