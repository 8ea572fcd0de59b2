package app.filemanager.window;

/** A file dialog's close (kind 0 chooser, 1 info dialog): takes the dialog out of the plugin's queue. */
public final class FileDialogResultCallback implements g7.c_2 {
    public final FileDialog dialog;
    public final FileManagerPlugin host;
    public final int kind;

    public FileDialogResultCallback(FileDialog dialog, FileManagerPlugin host, int kind) {
        this.dialog = dialog;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object n(Object result) {
        host.cache.remove(dialog);
        return S6.j_2.a;
    }
}
