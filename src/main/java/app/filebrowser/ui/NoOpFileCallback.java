/*
 * Shared callback that casts its four arguments, passes the PathNodes scope and the File to
 * h7.j_2.f under their names, and returns S6.j_2.a with no other effect.
 */
package app.filebrowser.ui;

import app.ui.menu.PathNodes;

import java.io.File;

public final class NoOpFileCallback implements g7.g_2 {
    /**
     * The single shared instance; ComposableSingletons passes it to a Z.a_2.
     */
    public static final NoOpFileCallback INSTANCE = new NoOpFileCallback();

    @Override
    public final Object s(Object scope, Object fileObject, Object composerObject, Object changed) {
        PathNodes pathNodes = (PathNodes) scope;
        File file = (File) fileObject;
        R.q_2 composer = (R.q_2) composerObject;
        ((Number) changed).intValue();
        h7.j_2.f("<this>", pathNodes);
        h7.j_2.f("it", file);
        return S6.j_2.a;
    }
}
