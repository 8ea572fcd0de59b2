package app.filemanager.window;

/**
 * A dialog of the file manager that another part asked for, queued in FileManagerPlugin.cache until it is answered:
 * title, start path, selection mode (filter), submit label (options) and the entries shown (displayOptions, a filter
 * function of FileEntry); onResult gets the pick, or null when it is cancelled.
 */
public abstract class FileDialog {
    public final String title;
    public final String path;
    public final Object filter;
    public final Object options;
    public final g7.c_2 displayOptions;
    public final kotlin.jvm.functions.Function1 onResult;

    protected FileDialog(String title, String path, Object filter, Object options, g7.c_2 displayOptions,
            kotlin.jvm.functions.Function1 onResult) {
        this.title = title;
        this.path = path;
        this.filter = filter;
        this.options = options;
        this.displayOptions = displayOptions;
        this.onResult = onResult;
    }
}
