/*
 * Wraps the platform MeasurementManager so its callback-style calls can be awaited from
 * coroutines. getMeasurementApiStatus, registerSource and registerTrigger each create a
 * cancellable continuation from the caller's intercepted continuation. Each passes the manager a
 * RunnableExecutor of kind 0, which runs the callback on the thread that delivers it, and a p1.e_2
 * built around that continuation as the outcome receiver. It then returns the continuation's
 * result or the suspension marker.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import X6.Continuation;

import files.FileActions;

import h7.Intrinsics;

import y7.CancellableContinuationImpl;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        Intrinsics.f("context", context);
        // The manager is looked up by class once here and reused by every later call.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.e("context.getSystemService\u2026:class.java\n            )", systemService);
        MeasurementManager measurementManager = (MeasurementManager) systemService;
        Intrinsics.f("mMeasurementManager", measurementManager);
        this.manager = measurementManager;
    }

    public final Object registerAppSource(AppSourceRequest appSourceRequest, Continuation<? super S6.Unit> continuation) {
        new CancellableContinuationImpl(1, FileActions.intercepted(continuation)).initCancellability();
        support.Stubs.unsupportedAppSource();
        throw null;
    }

    public final Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(1, FileActions.intercepted(continuation));
        cont.initCancellability();
        this.manager.getMeasurementApiStatus(new RunnableExecutor(0), new p1.e_2(cont));
        // Returns the status directly when the callback has already completed, or the suspension
        // marker for the caller to wait on.
        return cont.getResult();
    }

    public final Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super S6.Unit> continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(1, FileActions.intercepted(continuation));
        cont.initCancellability();
        this.manager.registerSource(uri, inputEvent, new RunnableExecutor(0), new p1.e_2(cont));
        Object result = cont.getResult();
        // Any result other than the suspension marker is replaced by Unit, so callers see only
        // that the registration finished.
        return result == Y6.CoroutineSingletons.COROUTINE_SUSPENDED ? result : S6.Unit.INSTANCE;
    }

    public final Object registerTrigger(Uri uri, Continuation<? super S6.Unit> continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(1, FileActions.intercepted(continuation));
        cont.initCancellability();
        // Same bridge as registerSource, but the platform call takes only the trigger URI.
        this.manager.registerTrigger(uri, new RunnableExecutor(0), new p1.e_2(cont));
        Object result = cont.getResult();
        return result == Y6.CoroutineSingletons.COROUTINE_SUSPENDED ? result : S6.Unit.INSTANCE;
    }

    public final Object registerWebSource(WebSourceRequest webSourceRequest, Continuation<? super S6.Unit> continuation) {
        new CancellableContinuationImpl(1, FileActions.intercepted(continuation)).initCancellability();
        support.Stubs.unsupportedWebSource();
        throw null;
    }

    public final Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation<? super S6.Unit> continuation) {
        new CancellableContinuationImpl(1, FileActions.intercepted(continuation)).initCancellability();
        support.Stubs.unsupportedWebTrigger();
        throw null;
    }
}
