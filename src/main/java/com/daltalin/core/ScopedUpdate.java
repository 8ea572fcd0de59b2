/*
 * Keeps the PathNodes scope given at construction with a service, a changed value and a kind, so g
 * can re-run one of the service's menu composables in that scope with the composer it receives.
 */
package com.daltalin.core;

import app.ui.menu.PathNodes;

/** Restarts a service's menu composable: kind 0 contentInScope, 1 renderInScope. */
public final class ScopedUpdate implements g7.e_2 {
    public final BaseComposable service;
    public final PathNodes scope;
    public final int changed;
    public final int kind;

    public ScopedUpdate(BaseComposable service, PathNodes scope, int changed, int kind) {
        this.service = service;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedObject) {
        // Any nonzero kind runs renderInScope.
        if (kind == 0) {
            service.contentInScope(scope, (R.q_2) composer, R.r_2.W(changed | 1));
        } else {
            service.renderInScope(scope, (R.q_2) composer, R.r_2.W(changed | 1));
        }
        return S6.j_2.a;
    }
}
