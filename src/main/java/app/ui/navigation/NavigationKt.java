package app.ui.navigation;

import app.subscription.SubscriptionViewModel;
import app.ui.menu.NavScreen;
import app.ui.menu.NavigateContinuation;
import app.ui.menu.NodeListContent;
import app.ui.menu.ScreenNavigator;
import java.util.List;

/** A flow of screens (the subscription's pages): its navigation controller, navigator, drawer and host. */
public final class NavigationKt {
    private NavigationKt() {
    }

    /**
     * The flow: a controller remembered for it, a navigator whose back runs onCancel and whose last step runs
     * onFinish, onSelect told of each screen shown (NavigateContinuation), the drawer, then the screens' host.
     */
    public static void ScreenFlow(SubscriptionViewModel viewModel, g7.g_2 drawerContent, List screens, NavScreen startScreen,
            g7.c_2 onSelect, g7.c_2 onFinish, g7.a_2 onCancel, R.q_2 composer, int changed) {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) composer.remember(null,
                (kotlin.jvm.functions.Function0) () -> new androidx.navigation.NavHostController(composer.getContext()));
        ScreenNavigator navigator = (ScreenNavigator) composer.remember(null,
                (kotlin.jvm.functions.Function0) () -> new ScreenNavigator(navController, onCancel, screens, onFinish));
        if (onSelect != null) {
            R.r_2.e(composer, new NavigateContinuation(navController, screens, onSelect, null), navController);
        }
        composer.startNode(composer.linear(android.widget.LinearLayout.VERTICAL));
        if (drawerContent != null) {
            drawerContent.s(B.v_2.a, navigator, composer, 0);
        }
        // Without a start screen the flow starts at the first screen.
        ScreenNavHost(viewModel, navigator, navController, screens, startScreen != null ? startScreen : (NavScreen) screens.get(0), null,
                composer, 0);
        composer.endNode();
    }

    /** The host of the screens: the navigation graph starting at startScreen (NodeListContent). */
    public static void ScreenNavHost(SubscriptionViewModel viewModel, ScreenNavigator navigator, W1.y_2 navController, List screens,
            NavScreen startScreen, NavScreen endScreen, R.q_2 composer, int changed) {
        new NodeListContent(navController, startScreen, screens, viewModel, navigator, changed).f(new B.S_2(), composer, 0);
    }
}
