/*
 * Keeps the LayoutScope given at construction with a service, a changed value and a kind, so g can
 * re-run one of the service's settings composables in that same scope with the composer it
 * receives.
 */
package com.daltalin.core;

import app.ui.menu.LayoutScope;

/** Restarts a service's settings composable: kind 0 contentInLayoutScope, 1 renderInLayoutScope. */
public final class ContentUpdate implements g7.e_2 {
    public final BaseComposable service;
    public final LayoutScope scope;
    public final int changed;
    public final int kind;

    public ContentUpdate(BaseComposable service, LayoutScope scope, int changed, int kind) {
        this.service = service;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedObject) {
        // Any nonzero kind runs renderInLayoutScope; changed is passed with its lowest bit set.
        if (kind == 0) {
            service.contentInLayoutScope(scope, (R.q_2) composer, R.r_2.W(changed | 1));
        } else {
            service.renderInLayoutScope(scope, (R.q_2) composer, R.r_2.W(changed | 1));
        }
        return S6.j_2.a;
    }
}
