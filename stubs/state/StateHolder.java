package state;

import java.util.LinkedHashSet;

/** Stands in for AndroidX WorkManager's ConstraintTracker: a system state read once its first listener comes, then
 * tracked until its last listener goes. */
public abstract class StateHolder<S> {
    public final Object lock = new Object();
    public final LinkedHashSet<Object> subscribers = new LinkedHashSet<>();
    public S currentState;

    public abstract S readState();

    public void startTracking() {
    }

    public void stopTracking() {
    }

    public final void removeSubscriber(Object subscription) {
        synchronized (lock) {
            if (subscribers.remove(subscription) && subscribers.isEmpty()) {
                stopTracking();
            }
        }
    }
}
