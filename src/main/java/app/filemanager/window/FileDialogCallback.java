package app.filemanager.window;

/** A file dialog's pick (kind 0 chooser, 1 info dialog): hands the result (null when cancelled) to the dialog's asker. */
public final class FileDialogCallback implements g7.c_2 {
    public final FileDialog dialog;
    public final int kind;

    public FileDialogCallback(FileDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object n(Object result) {
        dialog.onResult.invoke(result);
        return S6.j_2.a;
    }
}
