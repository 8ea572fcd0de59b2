package X1;

/** Stands in for navigation-compose's DialogNavigator under the short name X1.n_2. */
public class n_2 extends androidx.navigation.Navigator<Object> {
}
