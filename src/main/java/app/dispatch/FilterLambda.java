package app.dispatch;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

/**
 * Navigation options lambda: kind 1 (ScreenNavigator.navigateNext) keeps the route being left on the back stack
 * when keep is set, and otherwise pops it too, so that going up from the next screen skips it.
 */
public final class FilterLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final String route;
    public final boolean keep;

    public FilterLambda(int kind, String route, boolean keep) {
        this.kind = kind;
        this.route = route;
        this.keep = keep;
    }

    @Override
    public Object invoke(Object builder) {
        if (route != null) {
            ((NavOptionsBuilder) builder).popUpTo(route, (kotlin.jvm.functions.Function1<PopUpToBuilder, Object>) popUpTo -> {
                popUpTo.inclusive = !keep;
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
