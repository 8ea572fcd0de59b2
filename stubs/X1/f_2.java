package X1;

/** Stands in for navigation-compose's ComposeNavGraphNavigator.ComposeNavGraph (a nested graph destination) under the
 * short name X1.f_2. */
public class f_2 {
}
