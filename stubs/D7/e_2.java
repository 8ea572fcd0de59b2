package D7;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines.internal.ContextScope under its short name D7.e_2: a scope that only holds a
 * context, so a scope handed in by kotlinx (a coroutine) can be passed on under this name with the same context.
 */
public final class e_2 implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
