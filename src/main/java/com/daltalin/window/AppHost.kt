package com.daltalin.window

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.SettingsHostBase
import com.daltalin.core.AppContext

/** The window base's saved state under the name the editor window uses. */
typealias SavedState = app.ui.SavedState

/** Receiver of a window's top bar composables. */
typealias TopBarScope = windows.WindowScope

/** The editor windows' group. */
enum class WindowKind { EDITOR }

/** How a window's bar is decorated. */
enum class ProfileDecorationRef { NEUTRAL }

/**
 * The window base (app.ui.SettingsHostBase) for windows written in Kotlin: its composables under the names the
 * editor window gives them, each drawn where the base draws its own.
 */
abstract class AppHost(context: AppContext, group: Any?, visibility: Any?) : SettingsHostBase(context, group, visibility) {
    /** The bar's close control. */
    @Composable
    open fun TopBarScope.Content() {
    }

    @Composable
    open fun Bottom() {
    }

    @Composable
    open fun TitleBar() {
    }

    @Composable
    open fun Navigation() {
    }

    @Composable
    open fun Actions() {
    }

    @Composable
    open fun TopBarScope.NavigationIcon(navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
    }

    override fun drawTitle(composer: R.q_2, changed: Int) = TitleBar()

    override fun drawContent(composer: R.q_2, changed: Int) = Bottom()

    override fun drawActions(scope: windows.WindowScope, composer: R.q_2, changed: Int) {
        scope.Content()
        Actions()
    }
}
