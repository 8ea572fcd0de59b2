package callbacks;

import app.browser.ActionListener;

/** Restart lambda of a browser plugin's toolbar content (kind 24: FileUrlImage): composes it again for the same URL. */
public final class ContentRecompose implements g7.e_2 {
    public final ActionListener listener;
    public final String url;
    public final int changed;
    public final int kind;

    public ContentRecompose(ActionListener listener, String url, int changed, int kind) {
        this.listener = listener;
        this.url = url;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        listener.Content(url, (runtime.Composer) composer, R.r_2.W(changed | 1));
        return S6.j_2.a;
    }
}
