// Stands in for the listener AndroidX WorkManager's BaseConstraintController puts on its tracker while its flow is
// collected: each state is sent on as ConstraintsMet or ConstraintsNotMet(reason).
package state

import app.spans.ConstraintsMet
import app.spans.ConstraintsNotMet
import kotlinx.coroutines.channels.SendChannel

class StateSubscription<S>(private val owner: StateOwner<S>, private val scope: SendChannel<*>) {
    fun onStateChanged(state: S?) {
        val constrained = state != null && owner.isConstrained(state)
        @Suppress("UNCHECKED_CAST")
        (scope as SendChannel<Any?>).trySend(if (constrained) ConstraintsNotMet(owner.reason) else ConstraintsMet.INSTANCE)
    }
}
