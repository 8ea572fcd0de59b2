package androidx.navigation.compose;

import androidx.navigation.Navigator;

/**
 * Stand-in for navigation-compose's ComposeNavigator and its Destination (a composable screen and its transitions).
 * The files reach the transitions under the shrunk field names K, L, M, N; their short-name forms (X1.i, X1.h_2)
 * extend these classes.
 */
public class ComposeNavigator extends Navigator<ComposeNavigator.Destination> {
    /** A screen of navigator that content composes. */
    public static class Destination {
        public final ComposeNavigator navigator;
        public final Object content;
        /** enterTransition: (transition scope) -> EnterTransition? */
        public kotlin.jvm.functions.Function1<Object, Object> K;
        /** exitTransition: (transition scope) -> ExitTransition? */
        public kotlin.jvm.functions.Function1<Object, Object> L;
        /** popEnterTransition. */
        public kotlin.jvm.functions.Function1<Object, Object> M;
        /** popExitTransition. */
        public kotlin.jvm.functions.Function1<Object, Object> N;

        public Destination(ComposeNavigator navigator, Object content) {
            this.navigator = navigator;
            this.content = content;
        }
    }
}
