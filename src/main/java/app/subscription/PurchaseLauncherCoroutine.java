/*
 * Coroutine body that calls SubscriptionViewModel.launchPurchase with the captured activity. a
 * copies the instance with a new continuation, and g runs the copy's v at once and returns Unit.
 * SubscriptionScreen2's content builds a new instance only when the view model or the activity
 * changes, and reuses the cached one otherwise.
 */
package app.subscription;

import android.app.Activity;

/**
 * Starts the purchase flow from the given activity.
 */
public final class PurchaseLauncherCoroutine extends Z6.i implements g7.e_2 {
    public final SubscriptionViewModel viewModel;
    public final Activity activity;

    public PurchaseLauncherCoroutine(SubscriptionViewModel viewModel, Activity activity, X6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final X6.d_2 a(X6.d_2 continuation, Object value) {
        return new PurchaseLauncherCoroutine(this.viewModel, this.activity, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        PurchaseLauncherCoroutine coroutine = (PurchaseLauncherCoroutine) a((X6.d_2) continuation, coroutineScope);
        kotlin.Unit unit = S6.j_2.a;
        coroutine.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object result) {
        s0.c_2.h0(result);
        this.viewModel.launchPurchase(this.activity);
        return S6.j_2.a;
    }
}
