package D7;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under its short name D7.n_2: a is
 * Dispatchers.Main, handed on to kotlinx-coroutines-android's (the Android main looper).
 */
public final class n_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher a = new kotlinx.coroutines.CoroutineDispatcher() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            kotlinx.coroutines.Dispatchers.getMain().dispatch(context, block);
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return kotlinx.coroutines.Dispatchers.getMain().isDispatchNeeded(context);
        }
    };

    private n_2() {
    }
}
