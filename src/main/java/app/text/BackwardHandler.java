/*
 * Serves as one shared listener on editable text that lowers the text's user action level by one
 * at two points: when an edit begins, and when a text change is reported outside a nested
 * notification. Every other edit and span callback passes the text, and the span where there is
 * one, straight on to a default handler in BidiResolver or CollectionUtils, so only those two
 * events move the level.
 */
package app.text;

import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;
import app.editor.action.SpanChangeListener;
import app.editor.action.EditListener;

import spans.TextSpanUtilsKt;
import app.ui.common.CollectionUtils;
import bidi.BidiResolver;

public final class BackwardHandler extends TextSpan implements SpanChangeListener, EditListener, MarkerListener {
    /**
     * This class declares no fields of its own, so this one instance can be registered on any
     * number of texts.
     */
    public static final BackwardHandler INSTANCE = new BackwardHandler();

    @Override
    public int getPriority() {
        return 65607;
    }

    @Override
    public void onEditBegin(EditableText2 text) {
        h7.j_2.f("text", text);
        // The step runs for every edit begin, with no nested check, so each call lowers the level
        // by exactly one.
        TextSpanUtilsKt.setUserActionLevel(text, TextSpanUtilsKt.getUserActionLevel(text) - 1);
        TextSpanUtilsKt.getUserActionLevel(text);
    }

    @Override
    public void onEditEnd(EditableText2 text, int start, int before, int count) {
        BidiResolver.onEditEndDefault(text);
    }

    @Override
    public void onSpanAttached(BatchEditable text, boolean nested) {
        CollectionUtils.onSpanAttachedDefault(text);
    }

    @Override
    public void onSpanInserted(BatchEditable text, TextSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean nested) {
        CollectionUtils.onSpanInsertedDefault(text, span);
    }

    @Override
    public void onSpanRemoved(BatchEditable text, TextSpan span, int start, int end, int flags, boolean nested) {
        CollectionUtils.onSpanRemovedDefault(text, span);
    }

    @Override
    public void onSpanReplaced(BatchEditable text, TextSpan span, int start, int end, int flags, boolean nested) {
        CollectionUtils.onSpanReplacedDefault(text, span);
    }

    @Override
    public void onTextChanged(BatchEditable text, boolean nested) {
        h7.j_2.f("text", text);
        // Only a change reported with nested false lowers the level, and nested reports leave it
        // as it was.
        if (!nested) {
            TextSpanUtilsKt.setUserActionLevel(text, TextSpanUtilsKt.getUserActionLevel(text) - 1);
            TextSpanUtilsKt.getUserActionLevel(text);
        }
    }

    @Override
    public void onTextEdited(EditableText2 text, int start, int before, int count) {
        BidiResolver.onTextEditedDefault(text);
    }
}
