package app.dispatch

import app.core.ServiceDispatcher
import app.regex.ComposeHelpers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Hands the collector and the given settings to [ComposeHelpers.invokeSuspendingStep],
 * with [completion] wrapped in a [TextQueryRunner].
 */
internal suspend fun B7.i.packageFetch(
    name: String,
    config: ParentSpan,
    retries: Int,
    delayMs: Int,
    flags: Int,
    callback: RuleState,
    completion: ServiceDispatcher
) {
    // The step receives this wrapper rather than completion itself; the other arguments pass
    // through unchanged and in order.
    val service = TextQueryRunner(completion)
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> ComposeHelpers.invokeSuspendingStep(
        this,
        name,
        config,
        retries,
        delayMs,
        flags,
        callback,
        service, c
    ) }
}
