/*
 * Holds the constraint-tracking log tag and trackConstraints, which makes a job with A_2.b(),
 * combines it with the dispatcher through R5.b_2.K for the context given to A_2.r, and there runs
 * a new FilterSpansJob for the tracker, work spec and listener; the same job is returned to the
 * caller.
 */
package app.spans;

import app.logging.Logger;
import app.model.WorkSpec;
import app.tracker.WorkConstraintsTracker;

import h7.Intrinsics;

import y7.A_2;
import y7.d0_2;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ConstraintTrackerKt {
    public static final String TAG;

    static {
        String strTagWithPrefix = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.e("tagWithPrefix(\"WorkConstraintsTracker\")", strTagWithPrefix);
        TAG = strTagWithPrefix;
    }

    public static final d0_2 trackConstraints(WorkConstraintsTracker tracker, WorkSpec workSpec, CoroutineDispatcher dispatcher, ConstraintListener listener) {
        Intrinsics.f("<this>", tracker);
        Intrinsics.f("dispatcher", dispatcher);
        Intrinsics.f("listener", listener);
        d0_2 job = A_2.b();

        A_2.r(A_2.a(R5.b_2.K(dispatcher, job)), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> new FilterSpansJob(tracker, workSpec, listener).run((kotlin.coroutines.Continuation<? super kotlin.Unit>) c), 3);

        return job;
    }
}
