/*
 * Builds the file manager's small dialogs in the composer's node tree. Each public method opens a
 * vertical LinearLayout through start, which makes it the current node, emits its text views and
 * buttons into it, and closes it with composer.endNode(), so start and endNode must stay paired in
 * every method. Button labels come from string resources read through the composer's context. The
 * sort and view buttons call onSelect before onDismissRequest, while Delete dismisses first.
 * CreateFileDialog keeps the typed name and a result flag in remembered state and hands both to
 * CreateFileTask when OK is pressed.
 */
package dialogs;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.filebrowser.mode.BrowserMode;
import app.filebrowser.ui.CreateFileTaskKt;
import app.filebrowser.ui.CreateType;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.SortField;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The file manager's small dialogs: sort and view choices, delete, create and message. */
public final class FileDialogs {
    private FileDialogs() {
    }

    /** Sort choice: a sort field hands it and the sort order to onSelect, then closes. */
    public static void ConfigDialog(FileConfiguration config, Function2 onSelect, Function0 onDismissRequest, R.q_2 composer,
            int changed) {
        // Labels are indexed by SortField.ordinal(), so this array needs one entry per SortField
        // constant, in declaration order; a constant past the end throws
        // ArrayIndexOutOfBoundsException.
        int[] labels = {2131886655, 2131886669, 2131886676, 2131886678};
        LinearLayout column = start(composer);
        for (SortField field : SortField.values()) {
            // Each button captures its own field, but config.sortOrder is read when the button is
            // clicked, so the current order is passed on unchanged.
            P.s0_2.button(composer, composer.getContext().getString(labels[field.ordinal()]), (Function0) () -> {
                onSelect.invoke(field, config.sortOrder);
                return onDismissRequest.invoke();
            }, null);
        }
        // The last button only dismisses and never calls onSelect.
        P.s0_2.button(composer, composer.getContext().getString(2131886859), onDismissRequest, null);
        composer.endNode();
    }

    /** View choice: a view mode goes to onSelect, then the dialog closes. */
    public static void ConfigPickerDialog(FileConfiguration config, Function1 onSelect, Function0 onDismissRequest,
            R.q_2 composer, int changed) {
        // Indexed by BrowserMode.ordinal() in the same way as the sort labels, so it needs one
        // entry per BrowserMode constant.
        int[] labels = {2131886642, 2131886651, 2131886677};
        start(composer);
        for (BrowserMode mode : BrowserMode.values()) {
            P.s0_2.button(composer, composer.getContext().getString(labels[mode.ordinal()]), (Function0) () -> {
                onSelect.invoke(mode);
                return onDismissRequest.invoke();
            }, null);
        }
        P.s0_2.button(composer, composer.getContext().getString(2131886859), onDismissRequest, null);
        composer.endNode();
    }

    /** Asks before deleting files: their names, Cancel and Delete. */
    public static void DeleteFilesDialog(List files, Function0 onDelete, Function0 onDismissRequest, R.q_2 composer,
            int changed) {
        Context context = composer.getContext();
        start(composer);
        // Each entry is shown through String.valueOf, so a File shows its path and a null entry
        // shows the text "null" rather than being skipped.
        for (Object file : files) {
            text(composer, String.valueOf(file));
        }
        P.s0_2.button(composer, context.getString(2131886859), onDismissRequest, null);
        // Delete closes the dialog before calling onDelete and returns onDelete's result.
        P.s0_2.button(composer, context.getString(2131886845), (Function0) () -> {
            onDismissRequest.invoke();
            return onDelete.invoke();
        }, null);
        composer.endNode();
    }

    /** Names a new file or folder in dir; OK creates it (CreateFileTask), which closes the dialog when done. */
    public static void CreateFileDialog(File dir, CreateType mode, Function0 onDismissRequest, R.q_2 composer, int changed) {
        Context context = composer.getContext();
        // name holds the typed text and starts empty; result starts as TRUE. Both are later passed
        // to CreateFileTask as MutableState.
        R.X_2 name = (R.X_2) composer.remember(null, (Function0) () -> R.r_2.N("", null));
        R.X_2 result = (R.X_2) composer.remember(null, (Function0) () -> R.r_2.N(Boolean.TRUE, null));
        // The scope comes from the composer; the OK button uses it to run CreateFileTask.
        D7.e_2 scope = R.r_2.B(composer);
        start(composer);
        // Each change in the field is written back into name, so OK reads the latest text.
        P.H1_2.a(name.getValue(), (g7.c_2) value -> {
            name.setValue(value);
            return S6.j_2.a;
        }, null, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                null, composer, 0, 0, 0);
        P.s0_2.button(composer, context.getString(2131886859), onDismissRequest, null);
        P.s0_2.button(composer, context.getString(2131886855), (Function0) () -> {
            // The block takes a scope and a continuation and calls CreateFileTask with that
            // continuation, so it runs as a suspend call.
            kotlin.jvm.functions.Function2<Object, Object, Object> block = (coroutineScope, continuation) ->
                    CreateFileTaskKt.CreateFileTask(dir, context, mode, onDismissRequest, (androidx.compose.runtime.MutableState) name,
                            (androidx.compose.runtime.MutableState) result, (kotlin.coroutines.Continuation) continuation);
            y7.A_2.r(scope, null, null, block, 3);
            return S6.j_2.a;
        }, null);
        composer.endNode();
    }

    /** A title, a message and OK. */
    public static void MessageDialog(String title, String message, Function0 onDismissRequest, R.q_2 composer, int changed) {
        start(composer);
        text(composer, title);
        text(composer, message);
        // text skips a null title or message, so the dialog can show just one line above the
        // button.
        P.s0_2.button(composer, composer.getContext().getString(2131886855), onDismissRequest, null);
        composer.endNode();
    }

    /**
     * Makes a vertical column the composer's current node; every caller must close it with
     * composer.endNode().
     */
    private static LinearLayout start(R.q_2 composer) {
        LinearLayout column = composer.linear(LinearLayout.VERTICAL);
        composer.startNode(column);
        return column;
    }

    /**
     * Emits one TextView into the current node; null text emits nothing.
     */
    private static void text(R.q_2 composer, String text) {
        if (text != null) {
            TextView view = new TextView(composer.getContext());
            view.setText(text);
            composer.emit(view);
        }
    }
}
