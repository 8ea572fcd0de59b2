/*
 * Coroutine body that passes Unit to the navigator's onNavigate callback. a makes a fresh copy
 * bound to the same navigator with the given continuation, and g makes that copy and calls its v
 * at once, returning Unit, so the body finishes without suspending.
 */
package app.subscription;

import app.ui.menu.ScreenNavigator;

public final class NavigateBackCoroutine extends Z6.i implements g7.e_2 {
    public final ScreenNavigator screenNavigator;

    public NavigateBackCoroutine(ScreenNavigator screenNavigator, X6.d_2 continuation) {
        super(2, continuation);
        this.screenNavigator = screenNavigator;
    }

    @Override
    public final X6.d_2 a(X6.d_2 continuation, Object value) {
        return new NavigateBackCoroutine(this.screenNavigator, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // The scope argument plays no part in a; only the continuation is carried into the copy.
        NavigateBackCoroutine coroutine = (NavigateBackCoroutine) a((X6.d_2) continuation, coroutineScope);
        kotlin.Unit unit = S6.j_2.a;
        coroutine.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object result) {
        s0.c_2.h0(result);
        ScreenNavigator screenNavigator = this.screenNavigator;
        h7.j_2.f("<this>", screenNavigator);
        kotlin.Unit unit = S6.j_2.a;
        // Unit is the only argument given, so no screen or route is passed to the callback.
        screenNavigator.onNavigate.invoke(unit);
        return unit;
    }
}
