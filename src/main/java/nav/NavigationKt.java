package nav;

import app.navigation.NavSelectionState;
import app.ui.menu.NavScreen;
import app.ui.menu.ScreenNavigator;
import java.util.List;

/** A flow of screens shown one at a time through a navigation controller. */
public final class NavigationKt {
    private NavigationKt() {
    }

    /** Shows the screen whose name is the current route (the start screen first, routed to on first show). */
    public static void ScreenNavigation(List screens, NavScreen startScreen, NavSelectionState navController, R.q_2 composer,
            int changed) {
        String route = navController.currentRoute();
        if (route == null) {
            navController.navigate(startScreen.name, null);
            return;
        }
        ScreenNavigator navigator = new ScreenNavigator(navController, () -> navController.popBackStack(), screens,
                screen -> kotlin.Unit.INSTANCE);
        for (Object each : screens) {
            NavScreen screen = (NavScreen) each;
            if (screen.name.equals(route)) {
                screen.renderContent(null, navigator, composer, 0);
            }
        }
    }
}
