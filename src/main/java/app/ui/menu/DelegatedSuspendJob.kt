package app.ui.menu

/**
 * Only forwards to block; its exceptions reach the caller unchanged.
 */
private suspend fun runDelegatedSuspendJob(block: suspend (SpanLifecycle) -> Unit, lifecycle: SpanLifecycle) {
    block(lifecycle)
}
