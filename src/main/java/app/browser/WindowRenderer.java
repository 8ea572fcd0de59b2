/*
 * g re-enters one BrowserWindow composable, chosen by kind, passing on the composer it receives
 * and flags derived from the changed value captured at construction.
 */
package app.browser;

import com.daltalin.browser.BrowserWindow;

/** Restarts a BrowserWindow composable: 0 the title, 1 the body, any other the icon. */
public final class WindowRenderer implements g7.e_2 {
    public final BrowserWindow window;
    public final int changed;
    public final int kind;

    public WindowRenderer(BrowserWindow window, int changed, int kind) {
        this.window = window;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        R.q_2 composer = (R.q_2) composerObject;
        // The captured bits are ORed with 1 before R.r_2.W turns them into the flags; the
        // changedObject argument is not used.
        int flags = R.r_2.W(this.changed | 1);
        switch (this.kind) {
            case 0:
                this.window.renderTitle(composer, flags);
                break;
            case 1:
                this.window.renderBody(composer, flags);
                break;
            default:
                this.window.renderIcon(composer, flags);
                break;
        }
        return S6.j_2.a;
    }
}
