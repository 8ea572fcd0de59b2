// Stand-in for navigation-compose's ComposeNavigator and its Destination (a composable screen and its transitions).
// The files reach the transitions under the shrunk field names K, L, M, N; their short-name forms (X1.i, X1.h_2)
// are to extend these classes.
package androidx.navigation.compose

import androidx.navigation.Navigator

open class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    /** A screen of [navigator] that [content] composes. */
    open class Destination(val navigator: ComposeNavigator, val content: Any?) {
        /** enterTransition: (transition scope) -> EnterTransition? */
        @JvmField var K: ((Any?) -> Any?)? = null

        /** exitTransition: (transition scope) -> ExitTransition? */
        @JvmField var L: ((Any?) -> Any?)? = null

        /** popEnterTransition. */
        @JvmField var M: ((Any?) -> Any?)? = null

        /** popExitTransition. */
        @JvmField var N: ((Any?) -> Any?)? = null
    }
}
