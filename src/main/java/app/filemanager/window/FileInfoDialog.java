package app.filemanager.window;

/** A file dialog that shows files to pick from the same way, told apart by the plugin's dialog content. */
public class FileInfoDialog extends FileDialog {
    public FileInfoDialog(String title, String path, Object filter, Object options, g7.c_2 displayOptions,
            kotlin.jvm.functions.Function1 onResult) {
        super(title, path, filter, options, displayOptions, onResult);
    }
}
