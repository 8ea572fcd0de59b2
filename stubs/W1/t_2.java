package W1;

/** Stands in for AndroidX navigation's NavDestination under the short name W1.t_2: H = its route, I = the companion
 * object (NavDestination.Companion, whose hierarchy the files read through S4.a_2.A). */
public class t_2 {
    public static final Object I = new Object();
    public String H;
}
