package app.navigation;

/** Stand-in for AndroidX navigation's NavBackStackEntry under the name app.navigation.NavDestinationHolder: its destination. */
public class NavDestinationHolder extends W1.h_2 {
    public final NavDestination destination;

    public NavDestinationHolder(NavDestination destination) {
        super(destination);
        this.destination = destination;
    }

    /** Moves the entry's lifecycle up to its host's (the stand-in keeps no lifecycles). */
    public void activate() {
    }
}
