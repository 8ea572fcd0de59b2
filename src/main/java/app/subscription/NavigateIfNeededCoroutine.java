/*
 * Coroutine body that calls the navigator's onBack callback only when navigator.navigator.j()
 * returns false. As in the other coroutine classes here, a copies the instance with a new
 * continuation, and g runs the copy's v immediately and returns Unit.
 */
package app.subscription;

import app.ui.menu.ScreenNavigator;

public final class NavigateIfNeededCoroutine extends Z6.i implements g7.e_2 {
    /**
     * Set at construction and handed unchanged to every copy made by a.
     */
    public final ScreenNavigator screenNavigator;

    public NavigateIfNeededCoroutine(ScreenNavigator screenNavigator, X6.d_2 continuation) {
        super(2, continuation);
        this.screenNavigator = screenNavigator;
    }

    @Override
    public final X6.d_2 a(X6.d_2 continuation, Object value) {
        return new NavigateIfNeededCoroutine(this.screenNavigator, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        NavigateIfNeededCoroutine coroutine = (NavigateIfNeededCoroutine) a((X6.d_2) continuation, coroutineScope);
        kotlin.Unit unit = S6.j_2.a;
        coroutine.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object result) {
        s0.c_2.h0(result);
        ScreenNavigator screenNavigator = this.screenNavigator;
        // When j() returns true, onBack is not called and the body just returns Unit.
        if (!screenNavigator.navigator.j()) {
            screenNavigator.onBack.invoke();
        }
        return S6.j_2.a;
    }
}
