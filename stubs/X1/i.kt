// Stands in for navigation-compose's ComposeNavigator under the short name X1.i: c = its isPop state (true while the
// back stack is being popped).
package X1

import androidx.compose.runtime.MutableState
import androidx.navigation.compose.ComposeNavigator

open class i : ComposeNavigator() {
    @JvmField val c: MutableState<Boolean> = androidx.compose.runtime.SnapshotMutableStateImpl(false, null)
}
