/*
 * Holds the URI of one trigger registration. When run as a coroutine body, it passes the URI to
 * the manager's measurement client along with the continuation wrapped in a ContinuationAdapter.
 */
package measurement.api;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for AndroidX privacy-sandbox's registerTriggerAsync coroutine body: the client's registerTrigger. */
public final class RegisterTriggerJob implements Function2<Object, Object, Object> {
    private final AttributionManager manager;
    private final android.net.Uri uri;

    public RegisterTriggerJob(AttributionManager manager, android.net.Uri uri, Continuation<?> completion) {
        this.manager = manager;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is not used, and each invoke issues a new registration call.
        return manager.source.registerTrigger(uri, new ContinuationAdapter<>(continuation));
    }
}
