package measurement.api;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for AndroidX privacy-sandbox's getMeasurementApiStatusAsync coroutine body: the client's API status. */
public final class InitializeJob implements Function2<Object, Object, Object> {
    private final AttributionManager manager;

    public InitializeJob(AttributionManager manager, Continuation<?> completion) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return manager.source.getMeasurementApiStatus(new ContinuationAdapter<>(continuation));
    }
}
