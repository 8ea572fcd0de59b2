/*
 * Shows the file chooser through FileManagerActions.showFileChooser for a multiple-file or a
 * single-file mode. Then, when composer.v() returns a scope, it stores in that scope a
 * NavDialogLambda built from the same arguments.
 */
package app.ui.dialogs;

import app.dialogs.FileManagerActions;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.SelectMultipleFilesMode;
import app.filebrowser.ui.SelectSingleFileMode;
import app.ui.menu.NavDialogLambda;
import java.io.File;

/** The file chooser dialogs for one file and for several (FileManagerActions.showFileChooser with that mode). */
public final class FileDialogsKt {
    private FileDialogsKt() {
    }

    public static void SelectMultipleFilesDialog(SelectMultipleFilesMode mode, String title, String action, File dir,
            FileConfiguration config, g7.c_2 onSelect, g7.c_2 onDismissRequest, R.q_2 composer, int changed) {
        composer.W(-1090153589);
        // The chooser gets 0 as its changed value, and the caller's changed is kept only in the
        // NavDialogLambda; its last argument, 1, marks the multiple-file form.
        FileManagerActions.showFileChooser(mode, title, action, dir, config, onSelect, onDismissRequest, composer, 0);
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new NavDialogLambda(mode, title, action, dir, config, onSelect, onDismissRequest, changed, 1);
        }
    }

    public static void SelectSingleFileDialog(SelectSingleFileMode mode, String title, String action, File dir,
            FileConfiguration config, g7.c_2 onSelect, g7.c_2 onDismissRequest, R.q_2 composer, int changed) {
        composer.W(1511870123);
        FileManagerActions.showFileChooser(mode, title, action, dir, config, onSelect, onDismissRequest, composer, 0);
        R.m0_2 scope = composer.v();
        if (scope != null) {
            // Kind 2 marks the single-file form of the same NavDialogLambda.
            scope.d = new NavDialogLambda(mode, title, action, dir, config, onSelect, onDismissRequest, changed, 2);
        }
    }
}
