/*
 * Coroutine body that, when run, writes the plan's total progress units into the shared
 * InstallProgress; create copies plan and progress into a new instance for a given continuation,
 * and invoke builds that copy and runs it at once.
 */
package com.daltalin.core;

import base.Unit;
import continuation.Continuation;
import functions.Function2;
import suspending.SuspendLambda;
import toolbar.ToolbarButtonKt;
import ui.InstallProgress;

/**
 * Coroutine body launched beside an install run: it sets the progress total from the plan.
 */
public final class ProgressUpdater extends SuspendLambda implements Function2 {
    public final InstallPlan plan;
    public final InstallProgress progress;

    public ProgressUpdater(InstallPlan plan, InstallProgress progress, Continuation continuation) {
        super(2, continuation);
        this.plan = plan;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ProgressUpdater(this.plan, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdater) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ToolbarButtonKt.throwOnFailure(obj);
        // Example: 3 files, 1 script and archives expecting 100 and 20 entries give a total of
        // 124.
        this.progress.total = this.plan.totalUnits();
        return Unit.INSTANCE;
    }
}
