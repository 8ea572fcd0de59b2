/*
 * Holds a navigation state, back and navigate callbacks and an ordered screen list, and moves
 * navigation to the screen after the current one. navigateNext reads the route of the back stack's
 * top entry and finds the following screen by matching that route against screen names. It then
 * calls navigate with that screen's name and a FilterLambda built from the top route and the
 * caller's flag.
 */
package app.ui.menu;

import java.util.Iterator;
import java.util.List;

import app.collections.NodeLists;
import app.dispatch.FilterLambda;
import app.navigation.NavDestination;
import app.navigation.NavDestinationHolder;
import app.navigation.NavSelectionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenNavigator {
    public final NavSelectionState navigator;
    public final Function0 onBack;
    public final List screens;
    public final Function1 onNavigate;

    public ScreenNavigator(NavSelectionState navigator, Function0 onBack, List screens, Function1 onNavigate) {
        this.navigator = navigator;
        this.onBack = onBack;
        this.screens = screens;
        this.onNavigate = onNavigate;
    }

    public final void navigateNext(boolean z) {
        NavSelectionState navigationHost = this.navigator;
        NavDestinationHolder holder = (NavDestinationHolder) navigationHost.backStack.peek();
        NavDestination currentDestination = holder == null ? null : holder.destination;
        String currentRoute = currentDestination != null ? currentDestination.route : null;
        List screens = this.screens;

        NavScreen nextScreen;
        if (currentRoute != null) {
            // Position of the current route; -1 when it is not in the list.
            Iterator<NavScreen> it = screens.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(it.next().name, currentRoute)) {
                    break;
                }
                index++;
            }
            // An unmatched route gives index -1, so the first screen is chosen. With screens A, B,
            // C: route A yields B, an unknown route yields A, and route C runs past the end and
            // falls back to C.
            nextScreen = index + 1 < screens.size() ? (NavScreen) screens.get(index + 1) : null;
            if (nextScreen == null) {
                nextScreen = (NavScreen) NodeLists.last(screens);
            }
        } else {
            // If there is no top entry, no destination or no route, the last screen is chosen.
            nextScreen = (NavScreen) NodeLists.last(screens);
        }

        // A null choice fails this check before any navigation happens.
        Intrinsics.checkNotNullParameter(nextScreen, "screen");
        NavDestinationHolder topHolder = (NavDestinationHolder) navigationHost.backStack.peek();
        NavDestination topDestination = topHolder == null ? null : topHolder.destination;
        String previousRoute = topDestination != null ? topDestination.route : null;

        String route = nextScreen.name;
        Intrinsics.checkNotNullExpressionValue(route, "<get-name>(...)");

        // The top route read just above and the caller's flag z travel to navigate inside the
        // FilterLambda.
        navigationHost.navigate(route, new FilterLambda(1, previousRoute, z));
    }
}
