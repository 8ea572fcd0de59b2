package app.filemanager.window;

import java.io.File;

/**
 * A file chooser asked for by another part (a web page's file input), shown by the file manager's dialog host:
 * selection mode, title, submit label, start directory, entry filter and the callback that gets the pick.
 */
public final class FileChooserRequest extends FileChooserDialog {
    public final Object mode;
    public final String title;
    public final String submit;
    public final File directory;
    public final kotlin.jvm.functions.Function1 filter;
    public final kotlin.jvm.functions.Function1 onResult;

    public FileChooserRequest(Object mode, String title, String submit, File directory,
            kotlin.jvm.functions.Function1 filter, kotlin.jvm.functions.Function1 onResult) {
        super(title, directory.getPath(), mode, submit, shown(filter), onResult);
        this.mode = mode;
        this.title = title;
        this.submit = submit;
        this.directory = directory;
        this.filter = filter;
        this.onResult = onResult;
    }

    /** The entries the chooser shows: those the filter lets through, all when there is none. */
    private static g7.c_2 shown(kotlin.jvm.functions.Function1 filter) {
        return entry -> filter == null ? Boolean.TRUE : filter.invoke(entry);
    }
}
