package app.window

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

/** The window base under the name the window scaffold uses. */
typealias AppWindow = app.ui.SettingsHostBase

/** A group of windows (a rail destination); its content shows when none of its windows is open. */
interface WindowGroup {
  @Composable
  fun Content()
}

/** How the windows are shown. */
interface WindowMode

/** Windows fill the screen, without top bar and tabs. */
object FullscreenMode : WindowMode

/** The look of a window group's tab row. */
open class WindowTheme {
  /** The mark under the selected tab (a mark only: the stand-in draws nothing). */
  @Composable
  open fun TabIndicator(tabPositions: List<TabPosition>, selectedIndex: Int) {
  }
}
