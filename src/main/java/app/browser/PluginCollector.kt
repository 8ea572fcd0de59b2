package app.browser

import com.daltalin.core.AppContext
import com.daltalin.core.EditorBuilder

class PluginCollector(val appState: EditorBuilder) {
    suspend fun collect(scope: AppContext): BrowserPluginHost {
        val factories: ArrayList<suspend (AppContext) -> ActionListener> =
            this.appState.extras.getOrPut("com.daltalin.browser.key.plugins") {
                ArrayList<suspend (AppContext) -> ActionListener>()
            } as ArrayList<suspend (AppContext) -> ActionListener>
        val plugins: MutableList<ActionListener> = ArrayList(factories.size)
        val iterator = factories.iterator()

        while (iterator.hasNext()) {
            val factory = iterator.next()
            val plugin = factory(scope)
            plugins.add(plugin)
        }

        return BrowserPluginHost(scope, plugins)
    }
}
