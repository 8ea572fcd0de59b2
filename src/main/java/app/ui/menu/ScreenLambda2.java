/*
 * Replays one of three composable calls, selected by kind, when g gets a composer and an Integer:
 * 0 calls ScreenNavHost, 1 calls NavHierarchy.AppBar, and any other value calls
 * BidiResolver.FileList. A single constructor fills six untyped slots whose meaning depends on
 * kind, and each branch casts them back. The stored values must therefore match the types the kind
 * expects, or g throws ClassCastException.
 */
package app.ui.menu;

import app.filebrowser.mode.BrowserMode;
import app.filebrowser.data.FileRepository;
import app.navigation.NavHierarchy;
import text.BidiResolver;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.SearchController;
import app.ui.navigation.NavigationKt;
import app.subscription.SubscriptionViewModel;
import java.util.Comparator;
import java.util.List;

public final class ScreenLambda2 implements g7.e_2 {
    public final int kind;
    public final Object state;
    public final Object config;
    public final Object navController;
    public final Object screens;
    public final Object startScreen;
    public final Object overflowScreen;
    public final int changedBits;

    /**
     * No type is checked here, so a mismatch between kind and the stored objects surfaces only
     * when g runs.
     */
    public ScreenLambda2(Object state, Object config, Object navController, Object screens, Object startScreen, Object overflowScreen, int changedBits, int kind) {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.navController = navController;
        this.screens = screens;
        this.startScreen = startScreen;
        this.overflowScreen = overflowScreen;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                R.q_2 composer = (R.q_2) p1;
                ((Integer) p2).getClass();
                ScreenNavigator r = (ScreenNavigator) this.config;
                h7.j_2.f("$navigator", r);
                W1.y_2 navController = (W1.y_2) this.navController;
                h7.j_2.f("$navController", navController);
                List screens = (List) this.screens;
                h7.j_2.f("$screens", screens);
                NavScreen startScreen = (NavScreen) this.startScreen;
                h7.j_2.f("$startScreen", startScreen);
                // state and overflowScreen are passed without an h7.j_2.f call; the start screen
                // comes from startScreen and the nav controller from the navController slot.
                NavigationKt.ScreenNavHost((SubscriptionViewModel) this.state, r, navController, screens, startScreen, (NavScreen) this.overflowScreen, composer, R.r_2.W(this.changedBits | 1));
                return S6.j_2.a;
            }
            case 1: {
                R.q_2 composer = (R.q_2) p1;
                ((Integer) p2).getClass();
                // In this kind state holds the search controller and config holds the file
                // configuration for the app bar.
                SearchController state = (SearchController) this.state;
                h7.j_2.f("$state", state);
                FileConfiguration config = (FileConfiguration) this.config;
                h7.j_2.f("$config", config);
                g7.e_2 title = (g7.e_2) this.navController;
                h7.j_2.f("$title", title);
                g7.f_2 lambda1 = (g7.f_2) this.startScreen;
                h7.j_2.f("$actions", lambda1);
                g7.f_2 lambda2 = (g7.f_2) this.overflowScreen;
                h7.j_2.f("$overflowActions", lambda2);
                // navController holds the title, startScreen and overflowScreen hold the two
                // action lambdas, and screens is passed unchecked as the fourth argument.
                NavHierarchy.AppBar(state, config, (Z.a_2) title, (g7.e_2) this.screens, (Z.a_2) lambda1, (Z.a_2) lambda2, composer, R.r_2.W(this.changedBits | 1));
                return S6.j_2.a;
            }
            default: {
                R.q_2 composer = (R.q_2) p1;
                ((Integer) p2).getClass();
                FileRepository state = (FileRepository) this.state;
                h7.j_2.f("$state", state);
                BrowserMode mode = (BrowserMode) this.config;
                h7.j_2.f("$mode", mode);
                g7.c_2 filter = (g7.c_2) this.navController;
                h7.j_2.f("$filter", filter);
                g7.j_2 content = (g7.j_2) this.overflowScreen;
                h7.j_2.f("$content", content);
                // Here screens holds the Comparator and startScreen holds a String, both passed
                // unchecked; overflowScreen holds the content lambda, cast from g7.j_2 to Z.a_2.
                BidiResolver.FileList(state, mode, filter, (Comparator) this.screens, (String) this.startScreen, (Z.a_2) content, composer, R.r_2.W(this.changedBits | 1));
                return S6.j_2.a;
            }
        }
    }
}
