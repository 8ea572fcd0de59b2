package androidx.navigation;

import android.content.Context;

/** Stand-in for AndroidX navigation-runtime's NavHostController: the last link of the controller chain that starts at W1.y_2, with its navigator provider. */
public class NavHostController extends app.navigation.NavSelectionState {
    public final Context context;
    private final NavigatorProvider navigatorProvider = new NavigatorProvider();

    public NavHostController(Context context) {
        this.context = context;
    }

    public NavigatorProvider getNavigatorProvider() {
        return navigatorProvider;
    }
}
