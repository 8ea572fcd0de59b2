/*
 * Calls the suspending block with lifecycle and resumes once it completes.
 */
package app.ui.menu

import app.editor.action.SpanLifecycle

private suspend fun runDelegatedSuspendJob(block: suspend (SpanLifecycle) -> Unit, lifecycle: SpanLifecycle) {
    block(lifecycle)
}
