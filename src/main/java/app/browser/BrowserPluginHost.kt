/*
 * Holds the browser's plugin list and a lazily started LocalServer, and opens web pages from VIEW
 * intents. receive filters the intent and openHtmlUri decides whether the URI is a page. It then
 * either refreshes a browser window already showing that page or opens a new one.
 */
package app.browser

import android.content.Intent
import android.net.Uri
import app.window.AppHost
import com.daltalin.browser.BrowserWindow
import com.daltalin.core.AppContext
import com.daltalin.core.BaseComposable
import kotlinx.coroutines.withContext
import y7.I_2

class BrowserPluginHost(
    context: AppContext,
    @JvmField val plugins: List<ActionListener?>
) : BaseComposable(context) {

    var server: LocalServer? = null

    /**
     * The server is created once, inside withContext, and cached in server, so later calls return
     * the same instance.
     */
    suspend fun startServer(): LocalServer {
        if (this.server == null) {
            this.server = withContext<Any?>(
                I_2.a
            ) {
                LocalServer()
            } as LocalServer?
        }
        return this.server!!
    }

    fun openHtmlUri(uri: Uri): Boolean {
        if ("http" != uri.scheme &&
            "https" != uri.scheme
        ) {
            val path = uri.path
            if ((path == null) || !path.endsWith("html")) {
                val path2 = uri.path
                if ((path2 == null) || !path2.endsWith("htm")) {
                    return false
                }
            }
        }

        val context = this.context
        val windows: ArrayList<BrowserWindow?> = context.window.findAll<BrowserWindow?>(
            BrowserWindow::class.java
        )

        for (window in windows) {
            val tab = window!!.engine
            val url = tab.url
            // Parsed URIs are compared, so a window whose url parses to an equal Uri is reused
            // rather than duplicated; clearCache(false) drops only the in-memory cache before the
            // reload.
            if (url != null && Uri.parse(url) == uri) {
                val view = tab.webView
                view.clearCache(false)
                view.reload()
                AppHost.open(window)
                return true
            }
        }

        val window = BrowserWindow(context)
        val engine = window.engine
        val view = engine.webView
        view.clearCache(false)
        view.loadUrl(uri.toString())
        AppHost.open(window)

        return true
    }

    override fun receive(intent: Intent): Boolean {
        if ("android.intent.action.VIEW" != intent.action) {
            return false
        } else {
            val uri = intent.data
            if (uri == null) {
                return false
            } else {
                return this.openHtmlUri(uri)
            }
        }
    }
}
