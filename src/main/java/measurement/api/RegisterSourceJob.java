/*
 * Holds the arguments of one source registration. When run as a coroutine body, it passes them to
 * the manager's measurement client along with the continuation wrapped in a ContinuationAdapter,
 * through which the client's result reaches the suspended caller.
 */
package measurement.api;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for AndroidX privacy-sandbox's registerSourceAsync coroutine body: the client's registerSource. */
public final class RegisterSourceJob implements Function2<Object, Object, Object> {
    private final AttributionManager manager;
    private final android.net.Uri uri;
    private final android.view.InputEvent event;

    public RegisterSourceJob(AttributionManager manager, android.net.Uri uri, android.view.InputEvent event, Continuation<?> completion) {
        this.manager = manager;
        this.uri = uri;
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is not used, and each invoke issues a new registration call.
        return manager.source.registerSource(uri, event, new ContinuationAdapter<>(continuation));
    }
}
