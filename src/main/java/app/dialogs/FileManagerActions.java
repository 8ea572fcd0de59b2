/*
 * Builds the file manager's dialogs as nested linear layouts through the composer. Each show
 * method remembers its state, opens layout nodes with startNode and closes each with a matching
 * endNode, inner node first. Last, it hands the scope from composer.v() a content object made from
 * its own arguments, so that the same dialog can be built again. The search text, its two toggles
 * and the last go-to path are read from the shared preferences. The private helpers text, toggle,
 * state and nodeDialog hold the parts the dialogs share.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import app.filebrowser.data.FileNodeFactory;
import app.filebrowser.ui.CreateFileTaskKt;
import app.filebrowser.ui.CreateType;
import app.filebrowser.ui.FileChooserContent;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.FileDialogContent;
import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.FileNameHeader;
import app.filebrowser.ui.SearchCaseSaver;
import app.filebrowser.ui.SearchController;
import app.filebrowser.ui.SearchDialogContent;
import app.filebrowser.ui.SearchOrGoDialogContent;
import app.filebrowser.ui.SearchPatternSaver;
import app.filebrowser.ui.SearchRegexSaver;
import app.filebrowser.ui.SpanBase;
import app.filebrowser.ui.TaskLambda;
import app.selection.BaseSelectionMode;
import app.ui.ClickLambda;
import app.ui.menu.FlagSetter;
import app.ui.menu.SearchState;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import prefs.AppPreferences;

/**
 * The file manager's dialogs: search, go to, a file's and a folder's dialog, a folder's create options and the file
 * chooser other parts ask for; and the saving of the bookmarks.
 */
public final class FileManagerActions {
    private FileManagerActions() {
    }

    public static void saveBookmarks(SharedPreferences preferences, List list) {
        AppPreferences.saveBookmarks(preferences, list);
    }

    /**
     * Search dialog: the text, case sensitive and regular expression toggles (kept in the preferences); its search
     * button (SearchDialogContent) checks the text and hands the pattern to onSearch.
     */
    public static void showSearchDialog(Function1 onSearch, Function0 onDismissRequest, R.q_2 composer, int changed) {
        composer.W(-1313493021);
        Context context = composer.getContext();
        // The preferences are read once, and each dialog state starts from its stored value.
        SharedPreferences preferences = AppPreferences.sharedPreferences(context);
        // Remembered, so later runs reuse the same SearchState; it starts from the stored pattern,
        // or "" when none is stored.
        SearchState pattern = (SearchState) composer.remember(null, (Function0) () ->
                new SearchState(preferences.getString("com.daltalin.util.filemanager.key.search_pattern", "")));
        // Both toggles start off when nothing is stored.
        R.X_2 caseSensitive = state(composer, preferences.getBoolean("com.daltalin.util.filemanager.key.search_case_sensitive", false));
        R.X_2 regex = state(composer, preferences.getBoolean("com.daltalin.util.filemanager.key.search_regex", false));
        // Each saver gets the preferences and its state, keyed by that state's current value; this
        // is how the pattern and toggles are written back to the preferences.
        R.r_2.e(composer, new SearchPatternSaver(preferences, pattern, null), pattern.getQuery());
        R.r_2.e(composer, new SearchCaseSaver(preferences, caseSensitive, null), caseSensitive.getValue());
        R.r_2.e(composer, new SearchRegexSaver(preferences, regex, null), regex.getValue());
        LinearLayout column = composer.linear(LinearLayout.VERTICAL);
        composer.startNode(column);
        text(composer, context.getString(2131886846));
        // Read before the field is built; it is shown under the field only when it is not null.
        Object placeholder = pattern._placeholder.getValue();
        // Each edit goes into pattern._query, so getQuery gives the new text on the next run.
        P.H1_2.a(pattern.getQuery(), (g7.c_2) value -> {
            pattern._query.setValue(value);
            return S6.j_2.a;
        }, null, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1,
                null, null, null, composer, 0, 0, 0);
        if (placeholder != null) {
            text(composer, placeholder.toString());
        }
        toggle(composer, 2131886857, caseSensitive);
        toggle(composer, 2131886858, regex);
        LinearLayout buttons = composer.linear(LinearLayout.HORIZONTAL);
        composer.startNode(buttons);
        // Cancel calls onDismissRequest directly, with no search.
        P.s0_2.button(composer, context.getString(2131886859), onDismissRequest, null);
        // The search button gets the pattern, the context, both toggles and onSearch and
        // onDismissRequest wrapped as g7 functions; it checks the text before searching.
        new SearchDialogContent(pattern, context, (g7.c_2) onSearch::invoke, onDismissRequest::invoke, caseSensitive, regex).g(composer, 0);
        // Closes the button row, then the column, in the reverse order they were started.
        composer.endNode();
        composer.endNode();
        R.m0_2 scope = composer.v();
        // Without a scope, no rebuild content is set.
        if (scope != null) {
            // Kind 0 selects the search dialog; showGoToDialog passes kind 1 with its own
            // callbacks.
            scope.d = new SearchOrGoDialogContent(onSearch, onDismissRequest, changed, 0);
        }
    }

    /** Go-to dialog: a folder path (the last one kept in the preferences); TaskLambda kind 0 checks it and goes. */
    public static void showGoToDialog(Function1 onGo, Function0 onDismissRequest, R.q_2 composer, int changed) {
        composer.W(1522830946);
        Context context = composer.getContext();
        SharedPreferences preferences = AppPreferences.sharedPreferences(context);
        // Starts from the last stored go-to path, or "".
        R.X_2 path = state(composer, preferences.getString("com.daltalin.util.filemanager.key.goto", ""));
        LinearLayout column = composer.linear(LinearLayout.VERTICAL);
        composer.startNode(column);
        text(composer, context.getString(2131886850));
        P.H1_2.a(path.getValue(), (g7.c_2) value -> {
            path.setValue(value);
            return S6.j_2.a;
        }, null, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                null, composer, 0, 0, 0);
        LinearLayout buttons = composer.linear(LinearLayout.HORIZONTAL);
        composer.startNode(buttons);
        P.s0_2.button(composer, context.getString(2131886859), onDismissRequest, null);
        // The go button's TaskLambda (kind 0) gets the path state, the preferences and both
        // callbacks, and checks the path before going.
        P.s0_2.button(composer, context.getString(2131886855),
                new TaskLambda(context, (g7.c_2) onGo::invoke, preferences, (g7.a_2) onDismissRequest::invoke, path, 0), null);
        composer.endNode();
        composer.endNode();
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SearchOrGoDialogContent(onGo, onDismissRequest, changed, 1);
        }
    }

    /** A file's dialog: its name and kind. */
    public static void showFileDialog(File file, Function0 onDismissRequest, R.q_2 composer, int changed) {
        composer.W(-1059170925);
        // The file dialog and the folder dialog share one body; they differ only in the kind of
        // FileDialogContent they set.
        nodeDialog(file, onDismissRequest, composer);
        R.m0_2 scope = composer.v();
        if (scope != null) {
            // FileDialogContent kind 0 rebuilds the file dialog, 1 the folder dialog and 2 the
            // create options.
            scope.d = new FileDialogContent(file, onDismissRequest, changed, 0);
        }
    }

    /** A folder's dialog: its name and kind. */
    public static void showDirectoryDialog(File dir, Function0 onDismissRequest, R.q_2 composer, int changed) {
        composer.W(-1932318701);
        nodeDialog(dir, onDismissRequest, composer);
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new FileDialogContent(dir, onDismissRequest, changed, 1);
        }
    }

    /** A folder's create options: a new folder or a new file, named in the dialog (CreateFileTask). */
    public static void showDirectoryOptionsDialog(File dir, Function0 onDismissRequest, R.q_2 composer, int changed) {
        composer.W(-1394446477);
        Context context = composer.getContext();
        // newDir and newFile record which create button was pressed; both start false.
        R.X_2 newDir = state(composer, Boolean.FALSE);
        R.X_2 newFile = state(composer, Boolean.FALSE);
        R.X_2 name = state(composer, "");
        // result starts TRUE and is handed to CreateFileTask as a mutable state.
        R.X_2 result = state(composer, Boolean.TRUE);
        // The coroutine scope that the create button launches CreateFileTask in.
        D7.e_2 scope = R.r_2.B(composer);
        LinearLayout column = composer.linear(LinearLayout.VERTICAL);
        composer.startNode(column);
        new FileNameHeader(dir, 0).invoke(composer, 0);
        // Once either flag is set, the name form replaces the three choice buttons.
        boolean naming = (Boolean) newDir.getValue() || (Boolean) newFile.getValue();
        if (!naming) {
            // FlagSetter kind 7 acts on newDir and kind 8 on newFile.
            P.s0_2.button(composer, context.getString(2131886140), new FlagSetter(newDir, 7), null);
            P.s0_2.button(composer, context.getString(2131886150), new FlagSetter(newFile, 8), null);
            P.s0_2.button(composer, context.getString(2131886859), onDismissRequest, null);
        } else {
            // If both flags were set, a folder is created.
            CreateType type = (Boolean) newDir.getValue() ? CreateType.CREATE_DIR : CreateType.CREATE_FILE;
            P.H1_2.a(name.getValue(), (g7.c_2) value -> {
                name.setValue(value);
                return S6.j_2.a;
            }, null, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null,
                    null, null, composer, 0, 0, 0);
            P.s0_2.button(composer, context.getString(2131886859), onDismissRequest, null);
            // The create button launches CreateFileTask in the remembered scope with the folder,
            // the context, the type, the name and result states and onDismissRequest.
            P.s0_2.button(composer, context.getString(2131886855), (g7.a_2) () -> {
                kotlin.jvm.functions.Function2<Object, Object, Object> block = (coroutineScope, continuation) ->
                        CreateFileTaskKt.CreateFileTask(dir, context, type, onDismissRequest, (androidx.compose.runtime.MutableState) name,
                                (androidx.compose.runtime.MutableState) result, (kotlin.coroutines.Continuation) continuation);
                y7.A_2.r(scope, null, null, block, 3);
                return S6.j_2.a;
            }, null);
        }
        composer.endNode();
        // Same rebuild step as the other dialogs, under its own name.
        R.m0_2 restart = composer.v();
        if (restart != null) {
            restart.d = new FileDialogContent(dir, onDismissRequest, changed, 2);
        }
    }

    /**
     * The file chooser: browses from dir with the chooser's selection mode and configuration; its confirm button
     * (SpanBase) hands the chosen files to onSelect, then closes; cancel (ClickLambda) hands null to onSelect and closes.
     */
    public static void showFileChooser(BaseSelectionMode mode, String title, String action, File dir, FileConfiguration config,
            Function1 onSelect, Function1 onDismissRequest, R.q_2 composer, int changed) {
        composer.W(-1718417869);
        Context context = composer.getContext();
        // Remembered, so browsing state lasts across runs; it starts at dir made into a node, and
        // its node callback does nothing.
        SearchController state = (SearchController) composer.remember(null, (Function0) () ->
                new SearchController(mode, FileNodeFactory.toNode(dir), (g7.c_2) node -> S6.j_2.a));
        LinearLayout column = composer.linear(LinearLayout.VERTICAL);
        composer.startNode(column);
        text(composer, title);
        // The browser's two callbacks do nothing; choosing happens through the shared
        // SearchController.
        app.ui.viewer.MediaViewerScrollbar.FileBrowser(state, config, (g7.c_2) node -> S6.j_2.a, (g7.c_2) c -> S6.j_2.a, composer, 0);
        LinearLayout buttons = composer.linear(LinearLayout.HORIZONTAL);
        composer.startNode(buttons);
        // One adapter of onDismissRequest, used by both cancel and confirm.
        g7.c_2 dismiss = onDismissRequest::invoke;
        // Cancel first reports null to onSelect, then closes, returning the dismiss result.
        new ClickLambda(5, value -> {
            onSelect.invoke(null);
            return dismiss.n(value);
        }).g(composer, 0);
        // Confirm (SpanBase kind 1) gets the controller, the mode, onSelect, the dismiss adapter
        // and the action label as its text.
        new SpanBase(state, mode, onSelect::invoke, dismiss, action, 1).g(composer, 0);
        composer.endNode();
        composer.endNode();
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new FileChooserContent(mode, title, action, dir, config, onSelect, onDismissRequest, changed, 0);
        }
    }

    /**
     * Body of both the file and folder dialogs: a column with the FileNameHeader kinds 0 and 1,
     * and one button that calls onDismissRequest.
     */
    private static void nodeDialog(File file, Function0 onDismissRequest, R.q_2 composer) {
        LinearLayout column = composer.linear(LinearLayout.VERTICAL);
        composer.startNode(column);
        new FileNameHeader(file, 0).invoke(composer, 0);
        new FileNameHeader(file, 1).invoke(composer, 0);
        P.s0_2.button(composer, composer.getContext().getString(2131886859), onDismissRequest, null);
        composer.endNode();
    }

    private static void text(R.q_2 composer, String text) {
        // Draws text with every other option left at its default.
        P.f3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /**
     * A row holding a checkbox bound to state and its label; each click writes the new value into
     * state.
     */
    private static void toggle(R.q_2 composer, int label, R.X_2 state) {
        LinearLayout row = composer.linear(LinearLayout.HORIZONTAL);
        composer.startNode(row);
        P.i0_2.a((Boolean) state.getValue(), (g7.c_2) value -> {
            state.setValue(value);
            return S6.j_2.a;
        }, null, true, null, null, composer, 0);
        text(composer, composer.getContext().getString(label));
        composer.endNode();
    }

    /**
     * Remembers a mutable state made from initial by R.r_2.N, shared by every dialog field and
     * flag.
     */
    private static R.X_2 state(R.q_2 composer, Object initial) {
        return (R.X_2) composer.remember(null, (Function0) () -> R.r_2.N(initial, null));
    }
}
