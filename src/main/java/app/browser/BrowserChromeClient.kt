/*
 * Connects a browser tab's WebView to the app's windows and file manager. Console messages are
 * stored on the tab's window, and page titles are pushed to that window's title. Requests from a
 * page for a new window are served by opening a fresh BrowserWindow, and file inputs are routed to
 * file-selection UI. Every handler looks up its window through tab.window at call time.
 */
package app.browser

import android.net.Uri
import android.os.Environment
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.filebrowser.ui.FileKind
import app.filebrowser.ui.SelectMultipleFilesMode
import app.filebrowser.ui.SelectSingleFileMode
import app.filemanager.window.FileChooserRequest
import app.filemanager.window.FileManagerPlugin
import app.files.FileActions
import app.window.AppHost
import com.daltalin.app.R
import com.daltalin.browser.BrowserWindow
import java.io.File

class BrowserChromeClient(val tab: BrowserTab) : WebChromeClient() {

    /**
     * Returning true marks the message as handled, so WebView does not also log it; the window's
     * list grows by one with every message.
     */
    override fun onConsoleMessage(message: ConsoleMessage): Boolean {
        val consoleMessages = tab.window.consoleMessages
        consoleMessages.add(message)
        return true
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // resultMsg carries a WebViewTransport, and the view placed in it is the new window's own
        // WebView, so the popup's content loads into that window.
        val transport = resultMsg.obj as WebView.WebViewTransport
        val window = tab.window
        val newWindow = BrowserWindow(window.context)
        val newTab = newWindow.engine
        transport.setWebView(newTab.webView)
        // The page's new window loads into the view handed back; the window shows it.
        resultMsg.sendToTarget()
        AppHost.open(newWindow)
        return true
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // A null title is skipped, so the window keeps its last title.
        if (title != null) {
            tab.window.title.setValue(title)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        val window = tab.window
        val title = fileChooserParams.title?.toString()
        val mimeTypes = fileChooserParams.acceptTypes
        val mimeMap = MimeTypeMap.getSingleton()
        val context = window.context
        // Mode 0 is a single-file open and mode 1 a multi-file open; any other mode, such as save,
        // returns false, so WebView treats the request as not handled.
        when (fileChooserParams.mode) {
            0 -> {
                val mode = SelectSingleFileMode(FileKind.FILE)
                val resolvedTitle = title ?: context.getString(R.string.select_file)
                val submit = context.getString(R.string.select)
                // The mode number passed to AcceptTypeFilter and FileChooserCallback matches the
                // branch: 0 here and 1 in the multi-file branch.
                val filter = AcceptTypeFilter(mimeTypes, mimeMap, 0)
                val callbackImpl = FileChooserCallback(
                    filePathCallback,
                    0
                )
                FileActions.showFileChooser(
                    window.context,
                    mode,
                    resolvedTitle,
                    submit,
                    filter = filter,
                    onResult = callbackImpl
                )
            }

            1 -> {
                val mode = SelectMultipleFilesMode()
                val resolvedTitle = title ?: context.getString(R.string.select_files)
                val submit = context.getString(R.string.select)
                val filter = AcceptTypeFilter(mimeTypes, mimeMap, 1)
                val callbackImpl = FileChooserCallback(
                    filePathCallback,
                    1
                )
                // The starting folder comes from the stored current-directory preference, falling
                // back to the external storage root; the !! depends on that non-null default.
                val currentDir = File(
                    context.prefs.getString(
                        "com.daltalin.core.key.current_directory",
                        Environment.getExternalStorageDirectory().path
                    )!!
                )
                // Unlike the single-file branch, showFileChooser is not called; the request, which
                // carries callbackImpl, is added to the FileManagerPlugin cache instead.
                val request = FileChooserRequest(
                    mode,
                    resolvedTitle,
                    submit,
                    currentDir,
                    filter,
                    callbackImpl
                )
                (context.services().getService(FileManagerPlugin::class.java) as FileManagerPlugin).cache.add(request)
            }

            else -> return false
        }

        // Returning true tells WebView that filePathCallback will be answered later.
        return true
    }
}
