/*
 * Builds the BrowserPluginHost by running every plugin factory registered in the builder's extras
 * against the session, in list order, and wrapping the results.
 */
package app.browser

import com.daltalin.core.AppContext
import com.daltalin.core.EditorBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PluginCollector(val appState: EditorBuilder) : (AppContext, Continuation<Any?>) -> Any? {
    // The builder starts each service factory as a suspend function of the session.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AppContext, completion: Continuation<Any?>): Any? {
        // Wrapping collect in a suspend lambda lets this continuation-taking signature start it;
        // the return value is the host, or the suspension marker if a factory suspends.
        val block: suspend (AppContext) -> BrowserPluginHost = { collect(it) }
        return block.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<BrowserPluginHost>)
    }

    suspend fun collect(scope: AppContext): BrowserPluginHost {
        val factories: ArrayList<suspend (AppContext) -> ActionListener> =
            this.appState.extras.getOrPut("com.daltalin.browser.key.plugins") {
                ArrayList<suspend (AppContext) -> ActionListener>()
            } as ArrayList<suspend (AppContext) -> ActionListener>
        val plugins: MutableList<ActionListener> = ArrayList(factories.size)
        val iterator = factories.iterator()

        // The factories run one after another, and each is awaited before the next starts.
        while (iterator.hasNext()) {
            val factory = iterator.next()
            val plugin = factory(scope)
            plugins.add(plugin)
        }

        return BrowserPluginHost(scope, plugins)
    }
}
