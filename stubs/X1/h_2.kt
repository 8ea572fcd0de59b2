// Stands in for navigation-compose's ComposeNavigator.Destination under the short name X1.h_2: z sets its route.
package X1

import androidx.navigation.compose.ComposeNavigator

open class h_2(navigator: i, content: Any?) : ComposeNavigator.Destination(navigator, content), W1.w_2.Destination {
    private var routeName: String? = null

    fun z(route: String) {
        routeName = route
    }

    override fun route(): String? = routeName

    override fun content(): Any? = content
}
