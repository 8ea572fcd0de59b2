/*
 * Exposes MeasurementClient operations as futures. registerSource, registerTrigger and initialize
 * each build a job holding this manager and their arguments, start it through the A_2 helpers and
 * convert the result with CollectionUtils.toFuture. The three request-object methods check their
 * argument and then throw, so they never return a future.
 */
package measurement.api;

import P5.o_2;

import app.ui.common.CollectionUtils;

import android.net.Uri;
import android.view.InputEvent;

import measurement.DeletionRequest;
import measurement.MeasurementClient;
import measurement.WebSourceRequest;
import measurement.WebTriggerRequest;

import h7.j_2;

import y7.A_2;
import y7.I_2;

/**
 * Future-based wrapper around a {@link MeasurementClient}; each call runs as a coroutine job.
 */
public final class AttributionManager {
    /**
     * Client for the operations; the jobs are given this manager rather than the client.
     */
    public final MeasurementClient source;

    public AttributionManager(MeasurementClient source) {
        this.source = source;
    }

    public o_2 registerSource(final Uri attributionSource, final InputEvent event) {
        j_2.f("attributionSource", attributionSource);
        // Only attributionSource goes through the check; event is passed to the job as given.
        return CollectionUtils.toFuture(A_2.d(A_2.a(I_2.a), null, new RegisterSourceJob(this, attributionSource, event, null), 3));
    }

    public o_2 registerTrigger(final Uri trigger) {
        j_2.f("trigger", trigger);
        return CollectionUtils.toFuture(A_2.d(A_2.a(I_2.a), null, new RegisterTriggerJob(this, trigger, null), 3));
    }

    public o_2 initialize() {
        // initialize takes no argument, so its job carries only the manager.
        return CollectionUtils.toFuture(A_2.d(A_2.a(I_2.a), null, new InitializeJob(this, null), 3));
    }

    // Not available: always throws a NullPointerException.
    public o_2 deleteData(final DeletionRequest deletionRequest) {
        j_2.f("deletionRequest", deletionRequest);
        throw null;
    }

    // Not available: always throws a NullPointerException.
    public o_2 registerWebSource(final WebSourceRequest webSourceRequest) {
        j_2.f("request", webSourceRequest);
        throw null;
    }

    // Not available: always throws a NullPointerException.
    public o_2 registerWebTrigger(final WebTriggerRequest request) {
        j_2.f("request", request);
        throw null;
    }
}
