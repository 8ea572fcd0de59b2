/*
 * Holds the window, scope, navigation icon, leading actions and flags of one drawTopBar call. This
 * lets g repeat that call later for whatever composer it is handed.
 */
package windows;

import com.daltalin.filemanager.FileWindow;

/** Restart lambda of FileWindow.drawTopBar: redraws the top bar with the same arguments and flags. */
public final class TopBarRestartLambda implements g7.e_2 {
    public final FileWindow window;
    public final WindowScope scope;
    public final g7.e_2 navigationIcon;
    public final Z.a_2 leadingActions;
    public final int changed;
    public final int kind;

    public TopBarRestartLambda(FileWindow window, WindowScope scope, g7.e_2 navigationIcon, Z.a_2 leadingActions, int changed, int kind) {
        this.window = window;
        this.scope = scope;
        this.navigationIcon = navigationIcon;
        this.leadingActions = leadingActions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // The incoming changed argument is not used; the flags are this.changed with bit 1 set,
        // passed through R.r_2.W.
        window.drawTopBar(scope, navigationIcon, leadingActions, (R.q_2) composer, R.r_2.W(this.changed | 1));
        return S6.j_2.a;
    }
}
