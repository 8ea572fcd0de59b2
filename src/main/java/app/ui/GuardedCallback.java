/*
 * Gates a callback on an access check: invoke tests force first and asks the context only when
 * force is false. If the context reports it is not ready, invoke calls context.initialize()
 * instead of onSelect. Both classId branches run the same steps, so classId does not change the
 * outcome, and each returns Unit.INSTANCE.
 */
package app.ui;

import base.Unit;
import checks.NullChecks;
import com.daltalin.core.AppContext;
import kotlin.jvm.functions.Function0;

/**
 * Runs onSelect when forced or when the context grants access; otherwise asks the context for access.
 */
public final class GuardedCallback implements Function0 {
    /**
     * When true, onSelect runs whatever the context's readiness.
     */
    public final boolean force;
    public final AppContext context;
    public final Function0 onSelect;
    public final int classId;

    public GuardedCallback(boolean force, AppContext context, Function0 onSelect, int classId) {
        this.classId = classId;
        this.force = force;
        this.context = context;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {

        AppContext fingerprintResult;
        Function0 fingerprintResultInfo2;
        AppContext create3Ds;
        Function0 create3Ds3;
        switch (this.classId) {
            case 0:
                fingerprintResult = this.context;
                NullChecks.checkParameter("$context", fingerprintResult);
                fingerprintResultInfo2 = this.onSelect;
                NullChecks.checkParameter("$onSelect", fingerprintResultInfo2);
                // Short-circuit order matters here: with force true, isReady is skipped entirely
                // and onSelect runs at once.
                if (this.force || fingerprintResult.isReady()) {
                    fingerprintResultInfo2.invoke();
                } else {
                    fingerprintResult.initialize();
                }
                return Unit.INSTANCE;

            default:
                create3Ds = this.context;
                NullChecks.checkParameter("$context", create3Ds);
                create3Ds3 = this.onSelect;
                NullChecks.checkParameter("$onSelect", create3Ds3);
                if (this.force || create3Ds.isReady()) {
                    create3Ds3.invoke();
                } else {
                    create3Ds.initialize();
                }
                return Unit.INSTANCE;
        }
    }


}
