/*
 * Shows the file chooser for other parts: chooserDialog turns path into a File and hands
 * everything to FileManagerActions.showFileChooser, and infoDialog shows that same chooser. filter
 * must be a BaseSelectionMode and options a String (the confirm label), or the casts throw
 * ClassCastException; the chooser gets 0 in place of changed.
 */
package app.dialogs;

import app.filebrowser.ui.FileConfiguration;
import app.selection.BaseSelectionMode;
import java.io.File;

/** The file dialogs other parts ask for, shown with the file chooser of FileManagerActions. */
public final class DialogHelpers {
    private DialogHelpers() {
    }

    public static void chooserDialog(String title, String path, Object filter, Object options, FileConfiguration configuration,
            g7.c_2 onSelect, g7.c_2 onDismissRequest, R.q_2 composer, int changed) {
        FileManagerActions.showFileChooser((BaseSelectionMode) filter, title, (String) options, new File(path), configuration,
                onSelect, onDismissRequest, composer, 0);
    }

    public static void infoDialog(String title, String path, Object filter, Object options, FileConfiguration configuration,
            g7.c_2 onSelect, g7.c_2 onDismissRequest, R.q_2 composer, int changed) {
        chooserDialog(title, path, filter, options, configuration, onSelect, onDismissRequest, composer, changed);
    }
}
