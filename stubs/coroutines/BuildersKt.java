package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stands in for kotlinx.coroutines.BuildersKt under the name coroutines.BuildersKt: launch as launch$default
 * without its trailing marker (mask bit 1: no context, bit 2: no start mode), the same as y7.A_2.r.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        return y7.A_2.r(scope, context, start, block, mask);
    }
}
