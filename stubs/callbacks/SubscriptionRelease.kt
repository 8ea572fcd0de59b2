// Stands in for AndroidX WorkManager's awaitClose block of BaseConstraintController.track (a lambda class with a
// kind switch; kind 15): it takes the subscription off the owner's tracker.
package callbacks

import state.StateOwner

class SubscriptionRelease(private val owner: Any?, private val kind: Int, private val subscription: Any?) : () -> Unit {
    override fun invoke() {
        (owner as StateOwner<*>).holder.removeSubscriber(subscription)
    }
}
