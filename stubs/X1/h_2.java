package X1;

/** Stands in for navigation-compose's ComposeNavigator.Destination under the short name X1.h_2: z sets its route. */
public class h_2 extends androidx.navigation.compose.ComposeNavigator.Destination implements W1.w_2.Destination {
    private String routeName;

    public h_2(i navigator, Object content) {
        super(navigator, content);
    }

    public final void z(String route) {
        routeName = route;
    }

    @Override
    public String route() {
        return routeName;
    }

    @Override
    public Object content() {
        return content;
    }
}
