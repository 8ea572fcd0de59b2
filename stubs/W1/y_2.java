package W1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX navigation's NavController under the short name W1.y_2 (app.navigation.NavSelectionState and
 * androidx.navigation.NavHostController extend it): the back stack of destinations by route, navigate (with
 * pop-up-to options), popBackStack, and the listeners told of each new current destination. Writing the stack
 * recomposes the screens that read it.
 */
public class y_2 {
    /** Told of each new current destination. */
    public interface Listener {
        void selectFirstMatch(W1.t_2 destination);
    }

    public final app.collections.NavStack backStack = new app.collections.NavStack();
    public final List<Listener> listeners = new ArrayList<>();
    private final R.q_2.Readers readers = new R.q_2.Readers();

    public y_2() {
    }

    /** The route on top of the stack, or null. */
    public String currentRoute() {
        readers.read();
        app.navigation.NavDestinationHolder top = (app.navigation.NavDestinationHolder) backStack.peek();
        return top == null ? null : top.destination.route;
    }

    /** Goes to route, after the pops the builder asks for (NavOptionsBuilder). */
    public void navigate(String route, kotlin.jvm.functions.Function1 builder) {
        androidx.navigation.NavOptionsBuilder options = new androidx.navigation.NavOptionsBuilder();
        if (builder != null) {
            builder.invoke(options);
        }
        if (options.popUpToRoute != null) {
            while (!backStack.isEmpty()) {
                app.navigation.NavDestinationHolder top = (app.navigation.NavDestinationHolder) backStack.peek();
                if (options.popUpToRoute.equals(top.destination.route)) {
                    if (options.popUpTo.inclusive) {
                        backStack.remove(backStack.size() - 1);
                    }
                    break;
                }
                backStack.remove(backStack.size() - 1);
            }
        }
        backStack.add(new app.navigation.NavDestinationHolder(new app.navigation.NavDestination(route)));
        changed();
    }

    /** Up from the top destination: as popBackStack. */
    /** navigate under its short name. */
    public void i(String route, kotlin.jvm.functions.Function1 builder) {
        navigate(route, builder);
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    /** Leaves the top destination; false when it is the only one. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        changed();
        return true;
    }

    /** Goes up one destination (navigateUp); false when there is none above the start. */
    public boolean j() {
        return popBackStack();
    }

    private void changed() {
        app.navigation.NavDestinationHolder top = (app.navigation.NavDestinationHolder) backStack.peek();
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.selectFirstMatch(top.destination);
        }
        readers.written();
    }
}
