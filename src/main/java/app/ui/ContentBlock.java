package app.ui;

import app.filemanager.window.FileManagerPlugin;

/** Restart lambda of a service's content; kind 8 redraws FileManagerPlugin.content with the same flags. */
public final class ContentBlock implements g7.e_2 {
    public final int changed;
    public final int kind;
    public final Object target;

    public ContentBlock(int changed, int kind, Object target) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((FileManagerPlugin) target).content((runtime.UiComposer) composer, R.r_2.W(this.changed | 1));
        return S6.j_2.a;
    }
}
