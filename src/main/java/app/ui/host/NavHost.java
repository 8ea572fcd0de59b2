/*
 * Forwards a screen flow's view model, navigator, controller, screens, and start and end screens
 * to NavigationKt.ScreenNavHost.
 */
package app.ui.host;

import app.navigation.NavSelectionState;
import app.subscription.SubscriptionViewModel;
import app.ui.menu.NavScreen;
import app.ui.menu.ScreenNavigator;
import java.util.List;

/** The host of a flow's screens under the name ScreenContent restarts. */
public final class NavHost {
    private NavHost() {
    }

    public static void renderScreens(SubscriptionViewModel viewModel, ScreenNavigator navigator, NavSelectionState navController,
            List screens, NavScreen startScreen, NavScreen endScreen, R.q_2 composer, int changed) {
        // Every argument, including the caller's changed value, passes through unchanged, and
        // ScreenNavHost builds a NodeListContent from them.
        app.ui.navigation.NavigationKt.ScreenNavHost(viewModel, navigator, navController, screens, startScreen, endScreen, composer,
                changed);
    }
}
