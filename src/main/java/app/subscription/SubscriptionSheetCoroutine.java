/*
 * Coroutine body that sends the navigator on to the next screen when it is resumed. a makes a copy
 * bound to a new continuation, and g runs such a copy at once.
 */
package app.subscription;

import app.ui.menu.ScreenNavigator;

/**
 * Body of the sheet's loader (UtilsKt.RemoteLoader, run on its LoaderState): it moves on to the purchase screen.
 */
public final class SubscriptionSheetCoroutine extends Z6.i implements g7.e_2 {
    public final SubscriptionViewModel viewModel;
    public final ScreenNavigator screenNavigator;

    public SubscriptionSheetCoroutine(SubscriptionViewModel viewModel, ScreenNavigator screenNavigator, X6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.screenNavigator = screenNavigator;
    }

    @Override
    public final X6.d_2 a(X6.d_2 continuation, Object value) {
        // Each copy shares the view model and navigator, but a run never reuses an earlier
        // instance's state.
        return new SubscriptionSheetCoroutine(this.viewModel, this.screenNavigator, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // The scope becomes the copy's value and is not read again; the copy's body runs
        // synchronously with Unit.
        SubscriptionSheetCoroutine coroutine = (SubscriptionSheetCoroutine) a((X6.d_2) continuation, scope);
        kotlin.Unit unit = S6.j_2.a;
        coroutine.v(unit);
        // Unit, not a suspension, because v finishes without suspending.
        return unit;
    }

    @Override
    public final Object v(Object result) {
        s0.c_2.h0(result);
        this.screenNavigator.navigateNext(false);
        return S6.j_2.a;
    }
}
