package app.dispatch

import app.ui.common.processWindowsSuspend
import kotlinx.coroutines.sync.withLock

/**
 * Runs [processWindowsSuspend] with this span's settings while holding its mutex.
 */
internal suspend fun ManagedSpan.parseManagedSpan()
{
    // withLock suspends until the mutex is free and releases it even if processing throws.
    mutex.withLock {
        // A listener that is not a ResultHandler throws here, while the lock is held.
        processWindowsSuspend(
            content,
            options,
            dispatcher,
            interval,
            listener as ResultHandler
        )
    }
}
