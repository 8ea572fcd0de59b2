package app.indent;

import app.cursor.EditorActionLambda;
import app.editor.action.EditListener;
import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;
import app.editor.action.TreeListener;
import app.text.EditableText2;
import app.text.TextRanges;
import chars.CharClass;
import edits.EditTracker;
import intrinsics.Intrinsics;
import app.selection.BaseSelectionMode;
import spans.TextSpanUtilsKt;
import textutil.StringUtils;

public final class CommentRule extends TextSpan implements EditListener, TreeListener, MarkerListener {

    @Override
    public final int getPriority() {
        return PRIORITY;
    }

    @Override
    public final void onEditBegin(EditableText2 text) {
        EditTracker.beginEdit(text);
    }

    @Override
    public final void onTextEdited(EditableText2 text, int start, int length, int lengthChanged) {
        EditTracker.onEdited(text);
    }

    @Override
    public final void onEditEnd(EditableText2 text, int start, int length, int lengthChanged) {
        Intrinsics.checkNotNullParameter("text", text);
        if (!TextSpanUtilsKt.isUserAction(text)) {
            return;
        }

        if (lengthChanged == 1 && text.store.charAt(start) == '\n') {
            CommentState state = findCommentState(start, text);
            if (state == null) {
                return;
            }

            BaseSelectionMode.schedule(text, start, lengthChanged + start, 100, new EditorActionLambda(text, 4, state));
        }
    }

    public static final int PRIORITY;

    public static final CommentRule INSTANCE = new CommentRule();

    static {
        PRIORITY = 7;
    }

    /**
     * Finds the comment state of the line holding {@code i}: a line opening a comment,
     * or a line starting with * that continues one.
     */
    public static CommentState findCommentState(int i, CharSequence text) {
        int line = TextRanges.getLineStart(i, text);

        // Skip the leading whitespace of the line, stopping at line breaks.
        int escape = line;
        if (line >= 0 && line < text.length()) {
            int length = text.length();
            while (escape < length) {
                char c = text.charAt(escape);
                if (!CharClass.isWhitespace(c) || c == '\n' || c == '\u000b') {
                    break;
                }
                escape++;
            }
        }

        Character first = StringUtils.getOrNull(escape, text);
        CommentPart startMode = CommentPart.COMMENT_START;

        if (first == null || first != '/') {
            if (first != null && first == '*' && line > 0) {
                CommentState previous = findCommentState(line - 1, text);
                CommentPart previousMode = previous != null ? previous.mode : null;
                CommentPart contentMode = CommentPart.COMMENT_CONTENT;

                if (previousMode == startMode || previousMode == contentMode) {
                    return new CommentState(contentMode, text.subSequence(line, escape).toString());
                }
            }
        } else {
            Character next = StringUtils.getOrNull(escape + 1, text);
            if (next != null && next == '*') {
                return new CommentState(startMode, text.subSequence(line, escape).toString());
            }
        }

        return null;
    }
}
