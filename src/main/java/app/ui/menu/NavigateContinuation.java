/*
 * Coroutine body that registers a selection listener on a navigation state and, if the back stack
 * already has entries, points it at the top destination right away. invoke builds a fresh instance
 * through create, bound to the given continuation, and runs invokeSuspend once with Unit. The body
 * has no suspension point, so it finishes inside that call. Each copy made by create shares the
 * same navigator, screen list and selection callback.
 */
package app.ui.menu;

import java.util.List;

import app.collections.NavStack;
import app.navigation.NavDestination;
import app.navigation.NavDestinationHolder;
import app.navigation.NavSelectionState;
import app.toolbar.ToolbarButtonKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavSelectionState navigator;
    public final List screens;
    public final Function1 onSelect;

    public NavigateContinuation(NavSelectionState navigator, List screens, Function1 evaluator, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.navigator = navigator;
        this.screens = screens;
        this.onSelect = evaluator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateContinuation(this.navigator, this.screens, this.onSelect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        NavigateContinuation continuation = (NavigateContinuation) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes to ToolbarButtonKt.checkResult and is not used otherwise.
        ToolbarButtonKt.checkResult(obj);
        NavSelectionState nav = this.navigator;
        SelectionHolder selection = new SelectionHolder(this.screens, this.onSelect::invoke);
        nav.listeners.add(selection);
        // A newly added listener is told about the current destination right away.
        NavStack stack = nav.backStack;
        // With an empty back stack the listener is still added, but nothing is selected here.
        if (!stack.isEmpty()) {
            NavDestinationHolder holder = (NavDestinationHolder) stack.last();
            NavDestination dest = holder.destination;
            // The top holder is activated before the listener picks a matching screen for its
            // destination.
            holder.activate();
            selection.selectFirstMatch(dest);
        }
        return Unit.INSTANCE;
    }
}
