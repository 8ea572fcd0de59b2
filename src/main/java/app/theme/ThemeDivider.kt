package app.theme

import androidx.compose.runtime.Composable
import app.window.WindowTheme

/** The line under a window's tab row in the theme's colours (a line only: the stand-in draws nothing). */
@Composable
fun ThemeDivider(theme: WindowTheme) {
}
