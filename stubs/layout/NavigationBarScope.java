package layout;

/** Stand-in for Jetpack Compose's RowScope as a NavigationBar's content receiver, under the name layout.NavigationBarScope. */
public class NavigationBarScope extends B.a0 {
}
