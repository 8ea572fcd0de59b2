package y7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for kotlinx.coroutines' builders and job functions under the short name y7.A_2. Mask bit 1 means the
 * context was left out, bit 2 the start mode.
 */
public final class A_2 {
    private A_2() {
    }

    /** CoroutineScope(context) */
    public static D7.e_2 a(CoroutineContext context) {
        return new D7.e_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** Job() */
    public static d0_2 b() {
        return new d0_2(null);
    }

    /** async(context, block) */
    public static kotlinx.coroutines.Deferred d(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** Job.cancel(cause) */
    public static void e(Job job, java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    /** launch(context, start, block) */
    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
