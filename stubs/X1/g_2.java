package X1;

/** Stands in for navigation-compose's ComposeNavGraphNavigator (built on a NavigatorProvider) under the short name
 * X1.g_2. */
public class g_2 extends androidx.navigation.Navigator<f_2> {
    public final androidx.navigation.NavigatorProvider provider;

    public g_2(androidx.navigation.NavigatorProvider provider) {
        this.provider = provider;
    }
}
