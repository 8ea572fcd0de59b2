package androidx.navigation;

import java.util.LinkedHashMap;

/** Stand-in for AndroidX navigation-common's NavigatorProvider: the navigators of a controller, one per class. */
public class NavigatorProvider {
    private final LinkedHashMap<Class<?>, Navigator<?>> navigators = new LinkedHashMap<>();

    public Navigator<?> addNavigator(Navigator<?> navigator) {
        return navigators.put(navigator.getClass(), navigator);
    }
}
