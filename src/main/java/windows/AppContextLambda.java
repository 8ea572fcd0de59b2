package windows;

import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.LocalFileNode;
import com.daltalin.core.AppContext;

/** Callback over the app session; kind 1 opens a file node chosen in a file window (a local file goes to navigateTo). */
public final class AppContextLambda implements g7.c_2 {
    public final AppContext context;
    public final int kind;

    public AppContextLambda(AppContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object n(Object node) {
        if (node instanceof LocalFileNode) {
            context.navigateTo(((LocalFileNode) node).getFile());
        }
        return S6.j_2.a;
    }
}
