package p1;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Stand-in for AndroidX core's continuation OutcomeReceiver under the short name p1.e_2: resumes the continuation. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 implements OutcomeReceiver {
    private final Continuation continuation;

    public e_2(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
