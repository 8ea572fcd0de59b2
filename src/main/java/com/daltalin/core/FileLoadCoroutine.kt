/*
 * Builds an AppContext from the version, state, key, file and suspend providers and returns it
 * wrapped in a ShellScreen, for a caller that runs this as a suspending load step.
 */
package com.daltalin.core

import com.daltalin.provider.AsyncProviderRef
import com.daltalin.window.SuspendProviderRef
import java.io.File

suspend fun fileLoadCoroutine(
    currentVersion: StorageCurrentVersionRef,
    stateProvider: SafeStateProviderRef,
    keyProvider: KeyProviderRef,
    file: File,
    suspendProvider: SuspendProviderRef,
    asyncProvider: AsyncProviderRef
): ShellScreen {
    val container = AppContext.create(
        currentVersion,
        stateProvider,
        keyProvider,
        file,
        suspendProvider
    )
    return ShellScreen(container)
}
