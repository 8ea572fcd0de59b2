/*
 * Hands a URL to another app through an ACTION_VIEW intent. A file URI is first rewritten to an
 * http URL on the browser's LocalServer, which is started on demand, so the receiving app reads
 * the file over localhost.
 */
package app.browser

import android.content.Intent
import android.net.Uri
import androidx.core.net.toFile
import com.daltalin.browser.BrowserWindow

class ExternalFileOpener(val sourceUrl: String, val window: BrowserWindow) {
    suspend fun open() {
        var uri = Uri.parse(sourceUrl)
        if ("file" == uri.scheme) {
            val server = (this.window.context.services().getService(
                BrowserPluginHost::class.java
            ) as BrowserPluginHost).startServer()
            val file = uri!!.toFile()
            // Serve the local file through the embedded server, with its credentials in the URL
            uri = Uri.parse(
                "http://" + server.user + ":" + server.password + "@localhost:" +
                    (server.socket?.localPort ?: -1) + file.absolutePath
            )
        }

        val intent = Intent("android.intent.action.VIEW", uri)

        // A failed start, such as when no app handles the URI, is printed and otherwise ignored.
        try {
            this.window!!.context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
