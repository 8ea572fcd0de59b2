package Z6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Glue of the suspend-lambda stand-ins: a continuation or scope that kotlinx hands to a lambda is given to the
 * files' code under the short or readable names they cast it to (X6.d_2, continuation.Continuation, D7.e_2 ...).
 */
public final class Adapters {
    private Adapters() {
    }

    /** The continuation itself when it already answers to the name asked for, else one that hands on to it. */
    public static <T> T continuation(Continuation<?> completion, Class<T> name) {
        if (completion == null || name.isInstance(completion)) {
            return name.cast(completion);
        }
        return name.cast(new ContinuationAdapter(completion));
    }

    /**
     * A plain coroutine scope is given as D7.e_2 with the same context, a flow collector as B7.i handing on to it;
     * any other value is kept.
     */
    public static Object scope(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof D7.e_2)
                && !(value instanceof kotlinx.coroutines.channels.ProducerScope)) {
            return new D7.e_2(((kotlinx.coroutines.CoroutineScope) value).getCoroutineContext());
        }
        if (value instanceof kotlinx.coroutines.flow.FlowCollector && !(value instanceof B7.i)) {
            kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) value;
            return (B7.i) collector::emit;
        }
        return value;
    }

    /** A continuation under all the continuation names of the files, handing on to a kotlin one. */
    public static final class ContinuationAdapter implements X6.d_2<Object> {
        private final Continuation<Object> target;

        @SuppressWarnings("unchecked")
        ContinuationAdapter(Continuation<?> target) {
            this.target = (Continuation<Object>) target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
