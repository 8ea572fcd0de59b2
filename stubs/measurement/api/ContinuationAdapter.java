package measurement.api;

import kotlin.coroutines.CoroutineContext;

/** Part of the privacy-sandbox job stand-ins: hands a kotlinx continuation to the client under the name it takes
 * (X6.Continuation). */
final class ContinuationAdapter<T> implements X6.Continuation<T> {
    private final kotlin.coroutines.Continuation<T> delegate;

    @SuppressWarnings("unchecked")
    ContinuationAdapter(Object delegate) {
        this.delegate = (kotlin.coroutines.Continuation<T>) delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
