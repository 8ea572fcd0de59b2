package app.cursor;

import app.editor.action.CloneableSpan;
import app.editor.action.RangeFilter;
import app.editor.action.TextBoundaryFilter;
import app.editor.delimiter.Delimiter;
import app.dispatch.FilterMapLambda;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.SortDirection;
import app.filebrowser.ui.SortField;
import app.indent.CommentRule;
import app.indent.CommentState;
import app.index.ElementInfo;
import app.index.SpanTypeBucket;
import app.operations.BookmarkStore;
import app.text.BatchEditable;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.SpannedText;
import app.text.SpannedText2;
import app.text.TextRanges;
import android.content.Intent;
import com.daltalin.core.AppContext;
import com.github.javaparser.Position;
import com.github.javaparser.ast.Node;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;
import text.chars.CharClass;
import util.OptionalUtils;

public final class EditorActionLambda implements g7.e_2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public EditorActionLambda(Object obj, int i, Object obj2) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                EditableText2 editableText2 = (EditableText2) this.primary;
                h7.j_2.f("$copiedText", editableText2);
                EditableText2 editableText22 = (EditableText2) this.secondary;
                h7.j_2.f("$this_cutToClipboard", editableText22);
                CharSequence subSequence = editableText22.subSequence(intValue, intValue2);
                SpannedText2 spannedText2 = editableText2.store;
                editableText2.replaceRange(spannedText2.length(), spannedText2.length(), subSequence, 0, ((EditableText) subSequence).length());
                editableText22.delete(intValue, intValue2);
                return S6.j_2.a;
            case 1:
                int intValue3 = ((Integer) obj).intValue();
                int intValue4 = ((Integer) obj2).intValue();
                EditableText2 editableText23 = (EditableText2) this.primary;
                h7.j_2.f("$copiedText", editableText23);
                BatchEditable batchEditable = (BatchEditable) this.secondary;
                h7.j_2.f("$this_copyToClipboard", batchEditable);
                CharSequence subSequence2 = batchEditable.subSequence(intValue3, intValue4);
                h7.j_2.f("text", subSequence2);
                SpannedText2 spannedText22 = editableText23.store;
                editableText23.replaceRange(spannedText22.length(), spannedText22.length(), subSequence2, 0, subSequence2.length());
                return S6.j_2.a;
            case 2:
                int spanStart = ((Integer) obj).intValue();
                int spanEnd = ((Integer) obj2).intValue();
                SpannedText spannedText = (SpannedText) this.primary;
                h7.j_2.f("$text", spannedText);
                Collection collection = (ArrayList) this.secondary;
                h7.j_2.f("$spans", collection);
                kotlin.sequences.Sequence spans;
                if (spanStart == spanEnd) {
                    int previous;
                    // An empty range picks the spans around the caret, preferring the character before it
                    if (spanStart > 0 && !TextRanges.isLineBreakAt(previous = spanStart - 1, spannedText)) {
                        spans = spannedText.getSpans(previous, spanStart, CloneableSpan.class);
                    } else {
                        int next = spanStart + 1;
                        if (next <= spannedText.length()) {
                            spans = spannedText.getSpans(spanStart, next, CloneableSpan.class);
                        } else {
                            boolean endsWithLineBreak = TextRanges.isLineBreakAt(spannedText.length() - 1, spannedText);
                            Character lastChar = q7.j_2.K(spannedText.length() - 1, spannedText);
                            boolean endsWithVerticalTab = lastChar != null && lastChar.charValue() == '\u000b';
                            p7.g_2 filtered = p7.k_2.k(spannedText.getSpansAt(spannedText.length(), spannedText.length(), CloneableSpan.class),
                                    new TextBoundaryFilter(endsWithLineBreak, endsWithVerticalTab, spannedText));
                            FilterMapLambda mapper = new FilterMapLambda(6);
                            spans = new p7.p_2(filtered, mapper, 1);
                        }
                    }
                } else {
                    spans = p7.k_2.k(spannedText.getSpans(spanStart, spanEnd, CloneableSpan.class),
                            new RangeFilter(spannedText, spanStart, spanEnd));
                }
                for (Iterator iterator = spans.iterator(); iterator.hasNext();) {
                    Object span = iterator.next();
                    collection.add(span);
                }
                return S6.j_2.a;
            case 3:
                SortField sortField = (SortField) obj;
                SortDirection sortDirection = (SortDirection) obj2;
                g7.c_2 evaluator = (g7.c_2) this.primary;
                h7.j_2.f("$onConfigChange", evaluator);
                FileConfiguration fileConfiguration = (FileConfiguration) this.secondary;
                h7.j_2.f("$config", fileConfiguration);
                h7.j_2.f("sortBy", sortField);
                h7.j_2.f("sortOrder", sortDirection);
                evaluator.n(FileConfiguration.copy(fileConfiguration, null, sortField, sortDirection, null, 243));
                return S6.j_2.a;
            case 4:
                int lineIndex = ((Integer) obj).intValue();
                ((Integer) obj2).getClass();
                EditableText2 commentText = (EditableText2) this.primary;
                h7.j_2.f("$text", commentText);
                CommentState commentState = (CommentState) this.secondary;
                h7.j_2.f("$state", commentState);
                int insertStart = lineIndex + 1;
                int insertEnd;
                // Extend the replaced range over the leading blanks of the new line
                skipWhitespace: {
                    if (insertStart >= 0 && insertStart < commentText.store.length()) {
                        int storeLength = commentText.store.length();
                        for (insertEnd = insertStart; insertEnd < storeLength; insertEnd++) {
                            char current = commentText.store.charAt(insertEnd);
                            if (!CharClass.isWhitespace(current) || current == '\n' || current == '\u000b') {
                                break skipWhitespace;
                            }
                        }
                        insertEnd = commentText.store.length();
                    } else {
                        insertEnd = insertStart;
                    }
                }
                int ordinal = commentState.mode.ordinal();
                String indent = commentState.indent;
                int cursor;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    commentText.replace(insertStart, insertEnd, indent + "* ");
                    cursor = indent.length() + insertStart + 2;
                } else {
                    h7.j_2.f("<this>", indent);
                    Character lastIndentChar;
                    if (indent.length() == 0) {
                        lastIndentChar = null;
                    } else {
                        lastIndentChar = indent.charAt(indent.length() - 1);
                    }
                    char padding;
                    if (lastIndentChar != null) {
                        padding = lastIndentChar;
                    } else {
                        padding = ' ';
                    }
                    commentText.replace(insertStart, insertEnd, indent + padding + "* ");
                    int lineEnd = TextRanges.findLineEnd(insertStart, commentText);
                    // Close the comment unless the next line already continues it
                    closeComment: {
                        if (lineEnd != commentText.store.length()) {
                            int nextStart = lineEnd + 1;
                            CommentRule.class.getClass();
                            skipNextWhitespace: {
                                if (nextStart >= 0 && nextStart < commentText.store.length()) {
                                    int nextLength = commentText.store.length();
                                    for (; nextStart < nextLength; nextStart++) {
                                        char nextCurrent = commentText.store.charAt(nextStart);
                                        if (!CharClass.isWhitespace(nextCurrent) || nextCurrent == '\n' || nextCurrent == '\u000b') {
                                            break skipNextWhitespace;
                                        }
                                    }
                                    nextStart = commentText.store.length();
                                }
                            }
                            Character nextChar = q7.j_2.K(nextStart, commentText);
                            if (nextChar != null && nextChar.charValue() == '*') {
                                break closeComment;
                            }
                        }
                        commentText.replace(lineEnd, lineEnd, "\n" + indent + padding + "*/");
                    }
                    cursor = indent.length() + insertStart + 3;
                }
                TextEditingKt.setCursorAt(commentText, cursor);
                return S6.j_2.a;
            case 5:
                int intValue5 = ((Integer) obj).intValue();
                int intValue6 = ((Integer) obj2).intValue();
                EditableText2 editableText24 = (EditableText2) this.primary;
                h7.j_2.f("$text", editableText24);
                Delimiter delimiter = (Delimiter) this.secondary;
                if (intValue6 - intValue5 == 1) {
                    SpannedText2 spannedText23 = editableText24.store;
                    if (spannedText23.charAt(intValue5) == delimiter.end) {
                        editableText24.delete(intValue5, intValue6);
                        TextEditingKt.setCursorAt(editableText24, intValue6);
                    }
                }
                return S6.j_2.a;
            case 6:
                ((Integer) obj).getClass();
                Intent intent = (Intent) obj2;
                AppContext appContext = (AppContext) this.primary;
                h7.j_2.f("this$0", appContext);
                File file = (File) this.secondary;
                h7.j_2.f("$file", file);
                if (!appContext.getPackageManager().canRequestPackageInstalls()) {
                    BookmarkStore.showMessage(appContext, com.termux.R.string.apk_install_permission_denied);
                } else {
                    appContext.installApk(file);
                }
                return S6.j_2.a;
            default:
                ElementInfo elementInfo = (ElementInfo) obj;
                Node node = (Node) obj2;
                ArrayList nodes = (ArrayList) this.primary;
                h7.j_2.f("$nodes", nodes);
                String source = (String) this.secondary;
                h7.j_2.f("$text", source);
                h7.j_2.f("node", elementInfo);
                h7.j_2.f("from", node);
                Optional begin = com.github.javaparser.ast.nodeTypes.y_2.c(node);
                h7.j_2.e("getBegin(...)", begin);
                Position beginPosition = (Position) OptionalUtils.getOrNull(begin);
                // Positions are 1-based line/column pairs; -1 marks a missing position
                int startOffset = beginPosition != null ? TextRanges.getLineOffset(beginPosition.line - 1, source) + beginPosition.column - 1 : -1;
                Optional end = com.github.javaparser.ast.nodeTypes.y_2.d(node);
                h7.j_2.e("getEnd(...)", end);
                Position endPosition = (Position) OptionalUtils.getOrNull(end);
                int endOffset = endPosition != null ? TextRanges.getLineOffset(endPosition.line - 1, source) + endPosition.column - 1 : -1;
                nodes.add(new SpanTypeBucket(elementInfo, startOffset, endOffset));
                return S6.j_2.a;
        }
    }
}
