@file:JvmName("InstallKt")

package com.daltalin.terminal

import android.content.pm.PackageInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dispatch.FilterMapLambda
import app.loader.LoaderState
import app.ui.common.RemoteLoader
import app.ui.menu.EntryStyle
import com.daltalin.core.AppContext
import com.daltalin.core.AssetArchive
import com.daltalin.core.FileArchive
import com.daltalin.core.InstallPlan
import com.daltalin.core.InstallTask
import internal.Reporter
import java.io.File
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ui.InstallProgress

/** The app and packages (name@lastUpdateTime) the shell environment was last installed from. */
private const val KEY_INSTALLED = "com.daltalin.terminal.key.installed"

/**
 * A terminal window's body before its shell starts: the shell environment's install, with its progress (or the error
 * of a failed install, with a retry), then the shell.
 */
@Composable
fun InstallAndStart(window: AbstractTerminalWindow) {
    RemoteLoader(stringResource(R.string.terminal_installing), loaderStyle = EntryStyle.LINEAR, progress = 0) {
        install(window.context, this)
        window.start()
    }
}

/** One install at a time: a terminal opened during an install waits for it, then finds it done. */
private val installing = Mutex()

/**
 * Installs the shell environment when the app or the installed com.daltalin.packages.* apps changed since the last
 * install: the app's alif_data*.zip assets and the packages' libpackage-* archives are extracted under its root.
 */
suspend fun install(context: AppContext, loader: LoaderState): Unit = installing.withLock {
    val manager = context.packageManager
    val packages = manager.getInstalledPackages(0).filter { FilterMapLambda(25)(it.packageName) as Boolean }
    val installed = (packages + manager.getPackageInfo(context.packageName, 0))
        .joinToString { it.packageName + "@" + it.lastUpdateTime }
    if (installed == context.prefs.getString(KEY_INSTALLED, null)) {
        return
    }
    val plan = withContext(Dispatchers.IO) { plan(context, packages) }
    val report = Reporter { done, total -> loader.progress = (done * 100 / total).toInt() }
    val task = InstallTask(true, plan, true, context, context.processRunner, InstallProgress(), report, null)
    // The task and its record go on when the window that started them goes away (a terminal opened meanwhile waits
    // for them), but that window starts no shell.
    withContext(NonCancellable) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Unit)
        context.prefs.edit().putString(KEY_INSTALLED, installed).apply()
    }
    currentCoroutineContext().ensureActive()
}

private fun plan(context: AppContext, packages: List<PackageInfo>): InstallPlan {
    val assets = context.assets.list("").orEmpty().filter { FilterMapLambda(24)(it) as Boolean }.map { name ->
        ZipInputStream(context.assets.open(name)).use { AssetArchive(name, generateSequence { it.nextEntry }.count().toLong()) }
    }
    val files = packages.flatMap { File(it.applicationInfo!!.nativeLibraryDir).listFiles().orEmpty().asList() }
        .filter { FilterMapLambda(23)(it) as Boolean }.map { file -> FileArchive(file, ZipFile(file).use { it.size().toLong() }) }
    return InstallPlan(emptyList(), assets + files, emptyList())
}
