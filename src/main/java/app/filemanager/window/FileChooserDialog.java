package app.filemanager.window;

/** A file chooser dialog: picks one or several files (as its selection mode allows). */
public class FileChooserDialog extends FileDialog {
    public FileChooserDialog(String title, String path, Object filter, Object options, g7.c_2 displayOptions,
            kotlin.jvm.functions.Function1 onResult) {
        super(title, path, filter, options, displayOptions, onResult);
    }
}
