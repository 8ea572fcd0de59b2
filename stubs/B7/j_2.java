package B7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for the merged kotlinx flow builders under the short name B7.j_2. Kind 1: flow { block(collector) }
 * with a suspend block taking the collector; kind 2: the given array of flows merged into one.
 */
public final class j_2 implements Flow {
    private final int kind;
    private final Object source;

    public j_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = kind == 1 ? FlowKt.flow((Function2) source) : FlowKt.merge((Flow[]) source);
        return flow.collect(collector, continuation);
    }
}
