/*
 * Runs find and replace in the editor. A dialog built through the composer holds the query, the
 * replacement and two toggles, each read once from shared preferences and written back as it
 * changes, and its buttons hand them to FindOptionsAction. A search compiles the query on each
 * call, selects the next match at or after the selection end, and marks it with the CURRENT_MATCH
 * span. Replace keeps that mark only when a fresh match starting at the mark covers exactly the
 * same range, then searches again so the following match gets selected.
 */
package find;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.cursor.TextEditingKt;
import app.settings.EditorDialogRenderer;
import app.settings.FindOptionsAction;
import app.settings.SaveCaseSensitivePreference;
import app.settings.SavePatternPreference;
import app.settings.SaveRegexPreference;
import app.text.EditableText2;
import app.text.TextIndex;
import app.ui.menu.DialogActionRunner;
import app.ui.menu.SearchState;
import widget.EditorView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The editor's find and replace dialogs (EditorDialogRenderer kinds 0 and 1 restart them) and their search. The
 * pattern and options start from the preferences and go back there as they change (Save*Preference); in the replace
 * dialog the state's second value is the replacement. Find (FindOptionsAction kind 0) selects the next match after the
 * selection, wrapping to the start, and marks it CURRENT_MATCH; Replace (kind 1) swaps the marked match, while it
 * is one of the current search, for the replacement (DialogActionRunner kind 7), then finds the next.
 */
public final class FindDialogs {
    /**
     * Only static members; no instances are made.
     */
    private FindDialogs() {
    }

    /**
     * The state's value is unboxed from Boolean, so it must hold a Boolean; dialog seeds it from
     * the preferences and toggle writes the checkbox's value into it.
     */
    public static boolean isCaseSensitive(R.X_2 caseSensitive) {
        return (Boolean) caseSensitive.getValue();
    }

    public static boolean isRegex(R.X_2 regex) {
        return (Boolean) regex.getValue();
    }

    /** The first match of the pattern at or after from, wrapping to the start; null when there is none. */
    public static int[] find(CharSequence text, String query, int from, boolean caseSensitive, boolean regex) {
        // A null or empty query gives no match, rather than an empty match at every position.
        if (query == null || query.isEmpty()) {
            return null;
        }
        // Without regex the query is quoted, so characters such as . or * match themselves. The
        // case-insensitive flags add UNICODE_CASE so non-ASCII letters fold too. A malformed regex
        // throws PatternSyntaxException, which match catches.
        Pattern pattern = Pattern.compile(regex ? query : Pattern.quote(query),
                caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = pattern.matcher(text);
        // from is clamped to the length because Matcher.find(int) throws past the end; when
        // nothing follows from, the second find restarts at 0. For example, text "abcab" with
        // query "ab" gives [3,5] from 3, and wraps to [0,2] from 4.
        if (matcher.find(Math.min(from, text.length())) || matcher.find(0)) {
            // Start inclusive, end exclusive, as Matcher reports them.
            return new int[]{matcher.start(), matcher.end()};
        }
        return null;
    }

    public static void performSearch(EditorView editorView, SearchState state, boolean caseSensitive, boolean regex) {
        EditableText2 text = editorView.getText();
        // Searching from the selection end, not its start, steps past a match that is already
        // selected, so repeated Finds walk forward through the text.
        int from = TextIndex.absoluteIndex(TextEditingKt.getSelectionEnd(text).index);
        int[] match = match(text, state, from, caseSensitive, regex);
        // The old mark is dropped so a later Replace cannot act on a match from an earlier search.
        if (match == null) {
            text.removeSpan(SpanMarker.CURRENT_MATCH);
            Toast.makeText(editorView.getContext(), com.daltalin.app.R.string.editor_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        TextEditingKt.setSelection(text, match[0], match[1], true);
        // The mark records exactly the range this Find chose; performReplace compares a fresh
        // match against it.
        text.setSpan(SpanMarker.CURRENT_MATCH, match[0], match[1], 0);
    }

    /** The match of the state's query at or after from (find), null also for a bad pattern. */
    private static int[] match(EditableText2 text, SearchState state, int from, boolean caseSensitive, boolean regex) {
        try {
            // The whole text is copied to a String for each search.
            return find(text.toString(), (String) state.getQuery(), from, caseSensitive, regex);
        } catch (PatternSyntaxException e) {
            return null;
        }
    }

    public static void performReplace(EditorView editorView, SearchState state, boolean caseSensitive, boolean regex) {
        // Only a match of the current search is replaced: another search's mark goes, and the runner asks for a Find.
        EditableText2 text = editorView.getText();
        // getSpanStart is negative when no mark is set, and then no match is looked up.
        int start = text.getSpanStart(SpanMarker.CURRENT_MATCH);
        // Searching again from the mark's start checks that the marked range still matches the
        // current query and options. For example, a mark at [3,5] for "ab" fails this check once
        // the query becomes "abc".
        int[] match = start < 0 ? null : match(text, state, start, caseSensitive, regex);
        // Edits to the text, or a changed query or option since the Find, make this comparison
        // fail, and the mark is removed.
        if (match == null || match[0] != start || match[1] != text.getSpanEnd(SpanMarker.CURRENT_MATCH)) {
            text.removeSpan(SpanMarker.CURRENT_MATCH);
        }
        // A null replacement becomes an empty string, so replacing then deletes the match.
        Object with = state._placeholder.getValue();
        // The mark check above runs before the runner, so the runner sees only a mark that still
        // matches.
        new DialogActionRunner(editorView, editorView.getContext(), R.r_2.N(null, null),
                R.r_2.N(with == null ? "" : with.toString(), null)).invoke();
        // The search starts from wherever the selection ends after the replacement, moving on to
        // the next match.
        performSearch(editorView, state, caseSensitive, regex);
    }

    public static void showSearchDialog(EditorView editorView, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer, int changed) {
        dialog(editorView, onDismiss, composer, changed, 0);
    }

    public static void showReplaceDialog(EditorView editorView, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer, int changed) {
        dialog(editorView, onDismiss, composer, changed, 1);
    }

    private static void dialog(EditorView editorView, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer, int changed, int kind) {
        composer.W(kind == 0 ? -1046573925 : 1520178716);
        Context context = composer.getContext();
        SharedPreferences prefs = preferences.AppPreferences.get(context);
        // Each factory reads its preference with a default: an empty pattern, and both toggles
        // off.
        SearchState state = (SearchState) composer.remember(null,
                () -> new SearchState(prefs.getString("com.daltalin.editor.find.key.pattern", "")));
        R.X_2 caseSensitive = (R.X_2) composer.remember(null,
                () -> R.r_2.N(prefs.getBoolean("com.daltalin.editor.find.key.case_sensitive", false), null));
        R.X_2 regex = (R.X_2) composer.remember(null,
                () -> R.r_2.N(prefs.getBoolean("com.daltalin.editor.find.key.regex", false), null));
        R.r_2.e(composer, new SavePatternPreference(prefs, state, null), state.getQuery());
        R.r_2.e(composer, new SaveCaseSensitivePreference(prefs, caseSensitive, null), caseSensitive.getValue());
        R.r_2.e(composer, new SaveRegexPreference(prefs, regex, null), regex.getValue());
        // A vertical node holds the fields, the toggles and a horizontal button row. The two
        // endNode calls below close the row and then the column, so they must pair with these two
        // startNode calls.
        composer.startNode(composer.linear(LinearLayout.VERTICAL));
        field(composer, (R.X_2) state._query);
        if (kind == 1) {
            // Only the replace dialog shows _placeholder, the replacement that performReplace
            // reads.
            field(composer, (R.X_2) state._placeholder);
        }
        toggle(composer, com.daltalin.app.R.string.editor_case_sensitive, caseSensitive);
        toggle(composer, com.daltalin.app.R.string.editor_regex, regex);
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        // The first button only calls onDismiss; the next ones pass the current state and toggles
        // to FindOptionsAction.
        P.s0_2.button(composer, context.getString(2131886126), onDismiss, null);
        P.s0_2.button(composer, context.getString(com.daltalin.app.R.string.editor_find),
                new FindOptionsAction(editorView, state, caseSensitive, regex, 0), null);
        if (kind == 1) {
            P.s0_2.button(composer, context.getString(com.daltalin.app.R.string.editor_replace),
                    new FindOptionsAction(editorView, state, caseSensitive, regex, 1), null);
        }
        composer.endNode();
        composer.endNode();
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new EditorDialogRenderer(editorView, (kotlin.jvm.functions.Function0) onDismiss, changed, kind);
        }
    }

    private static void field(R.q_2 composer, R.X_2 value) {
        // A null value shows as an empty field. Each edit is written straight into the state, so
        // Find and Replace read what the field currently holds.
        P.H1_2.a(value.getValue() == null ? "" : value.getValue(), (g7.c_2) text -> {
            value.setValue(text);
            return S6.j_2.a;
        }, null, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1,
                null, null, null, composer, 0, 0, 0);
    }

    private static void toggle(R.q_2 composer, int label, R.X_2 state) {
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        // The checkbox reads the Boolean state and writes each change back; its label text sits
        // beside it in the same horizontal node.
        P.i0_2.a((Boolean) state.getValue(), (g7.c_2) checked -> {
            state.setValue(checked);
            return S6.j_2.a;
        }, null, true, null, null, composer, 0);
        P.f3_2.b(composer.getContext().getString(label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        composer.endNode();
    }
}
