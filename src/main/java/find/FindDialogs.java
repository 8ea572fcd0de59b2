package find;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.settings.FindOptionsAction;
import app.ui.menu.SearchState;
import widget.EditorView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The editor's find and replace: the dialogs (pattern, replacement, case and regex options, find / replace / close)
 * and the search itself. A search looks from the end of the last match onwards (wrapping to the start) and selects
 * the match; a replace swaps the selected match, then finds the next.
 */
public final class FindDialogs {
    /** Where each editor's last match is. */
    private static final Map<EditorView, int[]> matches = new WeakHashMap<>();

    private FindDialogs() {
    }

    public static boolean isCaseSensitive(R.X_2 caseSensitive) {
        return (Boolean) caseSensitive.getValue();
    }

    public static boolean isRegex(R.X_2 regex) {
        return (Boolean) regex.getValue();
    }

    /** The first match of the pattern at or after from, wrapping to the start; null when there is none. */
    public static int[] find(CharSequence text, String query, int from, boolean caseSensitive, boolean regex) {
        if (query == null || query.isEmpty()) {
            return null;
        }
        Pattern pattern = Pattern.compile(regex ? query : Pattern.quote(query),
                caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = pattern.matcher(text);
        if (matcher.find(Math.min(from, text.length())) || matcher.find(0)) {
            return new int[]{matcher.start(), matcher.end()};
        }
        return null;
    }

    public static void performSearch(EditorView editorView, SearchState state, boolean caseSensitive, boolean regex) {
        int[] last = matches.get(editorView);
        int[] match = find(editorView.getText(), (String) state.getQuery(), last == null ? 0 : last[1], caseSensitive, regex);
        if (match == null) {
            matches.remove(editorView);
            Toast.makeText(editorView.getContext(), "Not found", Toast.LENGTH_SHORT).show();
            return;
        }
        matches.put(editorView, match);
        app.cursor.TextEditingKt.setSelection(editorView.getText(), match[0], match[1], true);
    }

    /** Replaces the last match with the replacement (the state's second value), then finds the next one. */
    public static void performReplace(EditorView editorView, SearchState state, boolean caseSensitive, boolean regex) {
        int[] last = matches.get(editorView);
        if (last != null && last[1] <= editorView.getText().length()) {
            Object replacement = state._placeholder.getValue();
            String with = replacement == null ? "" : replacement.toString();
            editorView.getText().replaceRange(last[0], last[1], with, 0, with.length());
            matches.put(editorView, new int[]{last[0], last[0] + with.length()});
        }
        performSearch(editorView, state, caseSensitive, regex);
    }

    public static void showSearchDialog(EditorView editorView, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer, int changed) {
        dialog(editorView, onDismiss, composer, false);
    }

    public static void showReplaceDialog(EditorView editorView, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer, int changed) {
        dialog(editorView, onDismiss, composer, true);
    }

    private static void dialog(EditorView editorView, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer, boolean replace) {
        android.content.SharedPreferences prefs = preferences.AppPreferences.get(composer.getContext());
        SearchState state = (SearchState) composer.remember(null,
                () -> new SearchState(prefs.getString("com.daltalin.editor.find.key.pattern", "")));
        R.X_2 caseSensitive = (R.X_2) composer.remember(null,
                () -> R.r_2.N(prefs.getBoolean("com.daltalin.editor.find.key.case_sensitive", false), R.T_2.E));
        R.X_2 regex = (R.X_2) composer.remember(null,
                () -> R.r_2.N(prefs.getBoolean("com.daltalin.editor.find.key.regex", false), R.T_2.E));
        LinearLayout column = composer.linear(LinearLayout.VERTICAL);
        composer.startNode(column);
        field(composer, state._query);
        if (replace) {
            field(composer, state._placeholder);
        }
        check(composer, "Match case", caseSensitive, prefs, "com.daltalin.editor.find.key.case_sensitive");
        check(composer, "Regular expression", regex, prefs, "com.daltalin.editor.find.key.regex");
        P.s0_2.button(composer, "Find", new FindOptionsAction(editorView, state, caseSensitive, regex, 0), null);
        if (replace) {
            P.s0_2.button(composer, "Replace", new FindOptionsAction(editorView, state, caseSensitive, regex, 1), null);
        }
        P.s0_2.button(composer, composer.getContext().getString(2131886126), onDismiss, null);
        composer.endNode();
    }

    private static void field(R.q_2 composer, R.f0_2 value) {
        EditText edit = new EditText(composer.getContext());
        edit.setText(value.getValue() == null ? "" : value.getValue().toString());
        edit.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                ((R.X_2) value).setValue(s.toString());
            }
        });
        composer.emit(edit);
    }

    private static void check(R.q_2 composer, String label, R.X_2 state, android.content.SharedPreferences prefs, String key) {
        CheckBox box = new CheckBox(composer.getContext());
        box.setText(label);
        box.setChecked((Boolean) state.getValue());
        box.setOnCheckedChangeListener((v, checked) -> {
            state.setValue(checked);
            prefs.edit().putBoolean(key, checked).apply();
        });
        composer.emit(box);
    }
}
