/*
 * Base for UI pieces that hold an AppContext, receive intents and draw through a composer. Each
 * final entry point folds its arguments into a dirty bitmask, then either calls composer.P or
 * passes the masked flags to an overridable render method. Afterwards it registers an update
 * object on the value composer.v returns. Subclasses replace renderInScope, renderInLayoutScope or
 * content; the defaults only repeat the skip check and the registration.
 */
package com.daltalin.core;

import app.ui.ComposeGroupScope;
import app.ui.menu.LayoutScope;
import app.ui.menu.PathNodes;
import R.m0_2;
import android.content.Intent;

public abstract class BaseComposable implements IntentReceiver {
    public final AppContext context;

    public BaseComposable(AppContext appContext) {
        h7.j_2.f("context", appContext);
        this.context = appContext;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    public final void contentInScope(PathNodes pathNodes, R.q_2 composer, int changed) {
        int dirty;
        h7.j_2.f("scope", pathNodes);
        composer.W(444287669);
        // Bits 1–2 (mask 6) describe the scope: if the caller left them clear they become 4 when
        // composer.i reports the scope and 2 otherwise, and if the caller set them composer.i is
        // not asked.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(pathNodes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4–5 (mask 48) do the same for this object, giving 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        // Mask 19 needs bit 0 clear and bits 1 and 4 set. Example: changed 0 with both composer.i
        // calls false gives dirty 18, so P runs when composer.B() is true; with the scope
        // reported, dirty is 20, 20 & 19 is 16, and renderInScope gets 20 & 126 = 20.
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            renderInScope(pathNodes, composer, dirty & 126);
        }
        // Registration happens on both branches, uses the caller's changed rather than dirty, and
        // is skipped when composer.v returns null.
        m0_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ScopedUpdate(this, pathNodes, changed, 0);
        }
    }

    /**
     * Same flag logic as contentInScope, but for a LayoutScope, delegating to renderInLayoutScope
     * and registering a ContentUpdate.
     */
    public final void contentInLayoutScope(LayoutScope layoutScope, R.q_2 composer, int changed) {
        int dirty;
        h7.j_2.f("scope", layoutScope);
        composer.W(-237590882);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(layoutScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            renderInLayoutScope(layoutScope, composer, dirty & 126);
        }
        m0_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ContentUpdate(this, layoutScope, changed, 0);
        }
    }

    public void content(R.q_2 composer, int changed) {
        composer.W(-478040083);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        m0_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ContentRecomposer(this, changed, 1);
        }
    }

    public void renderInScope(PathNodes pathNodes, R.q_2 composer, int changed) {
        h7.j_2.f("<this>", pathNodes);
        composer.W(1799124095);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        m0_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ScopedUpdate(this, pathNodes, changed, 1);
        }
    }

    public void renderInLayoutScope(LayoutScope layoutScope, R.q_2 composer, int changed) {
        h7.j_2.f("<this>", layoutScope);
        composer.W(658318192);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        m0_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ContentUpdate(this, layoutScope, changed, 1);
        }
    }

    /**
     * Only this object fills bits 1–2; mask 3 tests bit 0 clear with bit 1 set, and content
     * receives dirty & 14.
     */
    public final void contentWrapper(R.q_2 composer, int changed) {
        int dirty;
        composer.W(1027341552);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(this) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            content(composer, dirty & 14);
        }
        m0_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ContentRecomposer(this, changed, 0);
        }
    }

    public void onGroup(ComposeGroupScope composeGroupScope) {
        h7.j_2.f("group", composeGroupScope);
    }

    public void onStart() {
    }

    /**
     * Reports every intent as not handled unless a subclass overrides it.
     */
    @Override
    public boolean receive(Intent intent) {
        h7.j_2.f("intent", intent);
        return false;
    }
}
