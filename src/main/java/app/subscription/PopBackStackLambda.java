/*
 * Coroutine body that calls navigateNext(false) on the captured ScreenNavigator and completes with
 * Unit. SubscriptionScreen remembers one instance per navigator and passes it to R.r_2.e when the
 * state's ordinal is 1.
 */
package app.subscription;

import app.ui.menu.ScreenNavigator;
import app.ui.toolbar.ToolbarButtonKt;

import kotlin.jvm.functions.Function2;

import S6.Unit;

import X6.Continuation;

import Z6.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class PopBackStackLambda extends SuspendLambda implements Function2 {
    public final ScreenNavigator navigator;

    public PopBackStackLambda(ScreenNavigator screenNavigator, Continuation continuation) {
        super(2, continuation);
        this.navigator = screenNavigator;
    }

    /**
     * Makes a fresh copy tied to the given continuation. invoke runs that copy rather than the
     * remembered instance, which can therefore be run again.
     */
    @Override // Z6.SuspendLambda
    public final Continuation a(Continuation continuation, Object obj) {
        return new PopBackStackLambda(this.navigator, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PopBackStackLambda) a((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // Z6.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwOnFailure before the navigator is touched.
        ToolbarButtonKt.throwOnFailure(obj);
        this.navigator.navigateNext(false);
        return Unit.INSTANCE;
    }
}
