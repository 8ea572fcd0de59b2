/*
 * Holds a service, a changed value and a kind so that g can re-run one of the service's content
 * composables with the composer it receives.
 */
package com.daltalin.core;

/** Restarts a service's content composable: kind 0 contentWrapper, 1 content. */
public final class ContentRecomposer implements g7.e_2 {
    public final BaseComposable service;
    public final int changed;
    public final int kind;

    public ContentRecomposer(BaseComposable service, int changed, int kind) {
        this.service = service;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedObject) {
        // Any nonzero kind runs content, and changedObject is ignored.
        if (kind == 0) {
            // changed | 1 sets only the lowest bit: 4 becomes 5, and 5 stays 5.
            service.contentWrapper((R.q_2) composer, R.r_2.W(changed | 1));
        } else {
            service.content((R.q_2) composer, R.r_2.W(changed | 1));
        }
        return S6.j_2.a;
    }
}
