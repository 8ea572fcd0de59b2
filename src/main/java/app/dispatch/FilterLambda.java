package app.dispatch;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

/**
 * Navigation options lambda: kind 1 pops the back stack up to the route being left (and that route too when
 * inclusive is set) before the navigation (ScreenNavigator.navigateNext).
 */
public final class FilterLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final String route;
    public final boolean inclusive;

    public FilterLambda(int kind, String route, boolean inclusive) {
        this.kind = kind;
        this.route = route;
        this.inclusive = inclusive;
    }

    @Override
    public Object invoke(Object builder) {
        if (route != null) {
            ((NavOptionsBuilder) builder).popUpTo(route, (kotlin.jvm.functions.Function1<PopUpToBuilder, Object>) popUpTo -> {
                popUpTo.inclusive = inclusive;
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
