package B7;

import kotlinx.coroutines.flow.Flow;

/** Stands in for kotlinx.coroutines.flow.FlowKt under its short name B7.J_2: f is distinctUntilChanged. */
public final class J_2 {
    private J_2() {
    }

    public static Flow f(Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }
}
