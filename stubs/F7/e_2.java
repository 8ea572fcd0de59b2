package F7;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its short name F7.e_2:
 * hands each block on to Dispatchers.Default.
 */
public final class e_2 extends kotlinx.coroutines.CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return kotlinx.coroutines.Dispatchers.getDefault().isDispatchNeeded(context);
    }
}
