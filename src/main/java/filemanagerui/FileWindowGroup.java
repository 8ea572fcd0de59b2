package filemanagerui;

import com.daltalin.core.AppContext;
import com.daltalin.filemanager.FileWindow;
import windows.SavedWindowState;

/** The file windows' group: its rail label and the restore of a saved file window. */
public final class FileWindowGroup extends app.filemanager.window.RootComposeGroup {
    public static final FileWindowGroup INSTANCE = new FileWindowGroup();

    private FileWindowGroup() {
    }

    @Override
    public int labelRes() {
        return 2131886730;
    }

    @Override
    public app.ui.IconSpec icon() {
        return new app.ui.IconSpec(new o0.e_2("Folder"));
    }

    public FileWindow restore(AppContext context, SavedWindowState state) {
        return FileWindow.restore(context, state);
    }
}
