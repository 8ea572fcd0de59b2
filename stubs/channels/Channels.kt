// Stands in for kotlinx.coroutines' ProducerScope (SendingScope) and awaitClose (ChannelAwait.j), handing on to the
// served kotlinx.coroutines.
package channels

import kotlinx.coroutines.channels.awaitClose

typealias SendingScope<E> = kotlinx.coroutines.channels.ProducerScope<E>

object ChannelAwait {
    /** Suspends until the scope's channel closes, then runs [block]. */
    suspend fun j(scope: SendingScope<*>, block: () -> Unit) = scope.awaitClose(block)
}
