package D7;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under its short name D7.n_2: a is
 * Dispatchers.Main, which runs each block on the Android main looper (kotlinx-coroutines-android is not served).
 */
public final class n_2 {
    public static final y7.u_2 a = new y7.u_2() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Looper.myLooper() != Looper.getMainLooper();
        }
    };

    private n_2() {
    }
}
