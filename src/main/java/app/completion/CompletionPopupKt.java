package app.completion;

import android.widget.LinearLayout;

import app.editor.delimiter.AutoCompletionEngine;
import app.editor.delimiter.CompletionListLambda;
import app.text.EditableText2;

import java.util.List;

/**
 * The completion popup over the editor: one row per completion (CompletionListLambda draws the item; a click applies
 * it and dismisses), and the popup's action row.
 */
public final class CompletionPopupKt {
    private CompletionPopupKt() {
    }

    public static void completionPopup(Object editorView, EditableText2 text, AutoCompletionEngine engine, kotlinx.collections.immutable.ImmutableList completions,
            g7.a_2 onDismissRequest, R.q_2 composer, int changed) {
        List items = completions;
        composer.startNode(composer.linear(LinearLayout.VERTICAL));
        CompletionListLambda row = new CompletionListLambda(items, engine, text, onDismissRequest);
        for (int index = 0; index < items.size(); index++) {
            composer.V(index);
            row.s(null, index, composer, 0);
            composer.t(false);
        }
        composer.endNode();
    }

    /** A row of four actions (cut, copy, paste, select all); each runs its callable, then onDismissRequest. */
    public static void actionRow(g7.a_2 onDismissRequest, g7.a_2 cut, g7.a_2 copy, g7.a_2 paste, g7.a_2 selectAll,
            R.q_2 composer, int changed) {
        android.content.Context context = composer.getContext();
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        int[] labels = {android.R.string.cut, android.R.string.copy, android.R.string.paste, android.R.string.selectAll};
        g7.a_2[] actions = {cut, copy, paste, selectAll};
        for (int i = 0; i < actions.length; i++) {
            g7.a_2 action = actions[i];
            P.s0_2.button(composer, context.getString(labels[i]), (g7.a_2) () -> {
                action.d();
                return onDismissRequest.d();
            }, null);
        }
        composer.endNode();
    }
}
