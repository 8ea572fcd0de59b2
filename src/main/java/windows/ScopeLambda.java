/*
 * Holds one drawActions call's window, scope and flags, so g can repeat that call later for the
 * composer it is given.
 */
package windows;

import com.daltalin.filemanager.FileWindow;

/** Restart lambda of FileWindow.drawActions: redraws the actions with the same scope and flags. */
public final class ScopeLambda implements g7.e_2 {
    public final FileWindow window;
    public final WindowScope scope;
    public final int changed;
    public final int kind;

    public ScopeLambda(FileWindow window, WindowScope scope, int changed, int kind) {
        this.window = window;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // The changed argument g receives is not used; the stored flags, with bit 1 set, go
        // through R.r_2.W instead.
        window.drawActions(scope, (R.q_2) composer, R.r_2.W(this.changed | 1));
        return S6.j_2.a;
    }
}
