package app.ui

import app.window.AppWindow
import app.window.WindowMode

/** What a window group's scaffold knows: its windows, the window mode and how to change full screen. */
class WindowScaffoldState(
  var windows: List<AppWindow>,
  var mode: WindowMode?,
  val changeFullscreenMode: (Boolean) -> Unit,
) {
  fun update(windows: List<AppWindow>, mode: WindowMode?) {
    this.windows = windows
    this.mode = mode
  }
}
