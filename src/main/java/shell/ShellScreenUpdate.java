/*
 * Recomposes ShellScreen.Content for the captured screen when it is invoked as a restart lambda,
 * passing on the saved changed flags.
 */
package shell;

import com.daltalin.core.ShellScreen;

/** Restart lambda of ShellScreen.Content (kind 6). */
public final class ShellScreenUpdate implements g7.e_2 {
    public final int changed;
    public final int kind;
    public final ShellScreen screen;

    public ShellScreenUpdate(int changed, int kind, ShellScreen screen) {
        this.changed = changed;
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object g(Object composer, Object changedObject) {
        // OR-ing with 1 sets the lowest bit of the saved flags, so 6 becomes 7, before they go
        // through R.r_2.W.
        screen.Content((runtime.Composer) composer, R.r_2.W(changed | 1));
        return S6.j_2.a;
    }
}
