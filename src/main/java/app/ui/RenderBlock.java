/*
 * Repeats one FileManagerPlugin render call on the composer g receives, with the stored scope and
 * flags. target must be a FileManagerPlugin, and scope must match the method that kind picks.
 */
package app.ui;

import app.filemanager.window.FileManagerPlugin;
import app.ui.menu.LayoutScope;
import app.ui.menu.PathNodes;

/**
 * Restart lambda of a service's scoped content: kind 18 redraws FileManagerPlugin.renderInLayoutScope, kind 19
 * renderInScope, with the same scope and flags.
 */
public final class RenderBlock implements g7.e_2 {
    public final Object target;
    public final Object scope;
    public final int changed;
    public final int kind;

    public RenderBlock(Object target, Object scope, int changed, int kind) {
        this.target = target;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        FileManagerPlugin plugin = (FileManagerPlugin) target;
        // Only 18 chooses renderInLayoutScope. Every other kind, not only 19, goes to
        // renderInScope and casts scope to PathNodes.
        if (kind == 18) {
            plugin.renderInLayoutScope((LayoutScope) scope, (runtime.UiComposer) composer, R.r_2.W(this.changed | 1));
        } else {
            plugin.renderInScope((PathNodes) scope, (runtime.UiComposer) composer, R.r_2.W(this.changed | 1));
        }
        return S6.j_2.a;
    }
}
