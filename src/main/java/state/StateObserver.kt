/*
 * Subscribes a sending scope to state kept by an owner's holder. Under the holder's lock the first
 * subscriber loads the initial state and starts tracking, and each newly added subscriber gets the
 * current state at once.
 */
package state

import callbacks.SubscriptionRelease

import channels.SendingScope

import logging.AppLogger

import tracking.TRACKER_TAG

import channels.ChannelAwait as B_2

class StateObserver<S>(val owner: StateOwner<S>) {
    suspend operator fun invoke(scope: SendingScope<*>) {
        val subscription = StateSubscription(owner, scope)
        val holder = owner.holder
        synchronized(holder.lock) {
            // A subscription that add refuses gets no initial state.
            if (holder.subscribers.add(subscription)) {
                // The first subscriber reads the initial state and starts tracking
                if (holder.subscribers.size == 1) {
                    holder.currentState = holder.readState()
                    AppLogger.get().debug(TRACKER_TAG, "${holder.javaClass.simpleName}: initial state = ${holder.currentState}")
                    holder.startTracking()
                }
                subscription.onStateChanged(holder.currentState)
            }
        }
        // The scope is then handed to B_2.j with a SubscriptionRelease for this subscription.
        B_2.j(scope, SubscriptionRelease(owner, 15, subscription))
    }
}
