package app.navigation;

/** Stand-in for AndroidX navigation's NavDestination under the name app.navigation.NavDestination: its route (also W1.t_2's H). */
public class NavDestination extends W1.t_2 {
    public final String route;

    public NavDestination(String route) {
        this.route = route;
        H = route;
    }
}
