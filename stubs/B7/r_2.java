package B7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands in for a collector lambda class of AndroidX WorkManager under the short name B7.r_2 (a kind switch; kind 7:
 * WorkConstraintsTracker.listen's collect, telling the listener each constraint state of the work spec).
 */
public final class r_2 implements FlowCollector<Object> {
    private final Object target;
    private final int kind;
    private final Object spec;

    public r_2(Object target, int kind, Object spec) {
        this.target = target;
        this.kind = kind;
        this.spec = spec;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        ((app.spans.ConstraintListener) target).onConstraintsStateChanged((app.model.WorkSpec) spec, (app.spans.ConstraintState) value);
        return kotlin.Unit.INSTANCE;
    }
}
