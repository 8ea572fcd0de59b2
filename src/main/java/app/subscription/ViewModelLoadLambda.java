/*
 * Coroutine body that calls load() on the captured SubscriptionViewModel and completes with Unit.
 * SubscriptionScreen remembers one instance per view model and passes it to R.r_2.e when the
 * state's ordinal is 3.
 */
package app.subscription;

import app.ui.toolbar.ToolbarButtonKt;

import kotlin.jvm.functions.Function2;

import S6.Unit;

import X6.Continuation;

import Z6.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelLoadLambda extends SuspendLambda implements Function2 {
    public final SubscriptionViewModel viewModel;

    public ViewModelLoadLambda(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    /**
     * Each invoke makes a new copy tied to the given continuation and runs that copy. The
     * coroutine scope argument is only cast; it is not used.
     */
    @Override // Z6.SuspendLambda
    public final Continuation a(Continuation continuation, Object obj) {
        return new ViewModelLoadLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelLoadLambda) a((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // Z6.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwOnFailure before load is called.
        ToolbarButtonKt.throwOnFailure(obj);
        this.viewModel.load();
        return Unit.INSTANCE;
    }
}
