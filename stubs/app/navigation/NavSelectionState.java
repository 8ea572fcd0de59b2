package app.navigation;

/** Stand-in for AndroidX navigation's NavHostController under the name app.navigation.NavSelectionState: a link of the controller chain that starts at W1.y_2. */
public class NavSelectionState extends W1.y_2 {
}
