/*
 * Function that maps a ConstraintController to the simple name of its runtime class; INSTANCE is
 * one shared instance built with arity 1, so callers need not create others.
 */
package app.spans;

import app.constraints.ConstraintController;

import h7.Intrinsics;
import h7.Lambda;

public final class SimpleNameMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper(1);

    public SimpleNameMapper(int i2) {
        super(i2);
    }

    @Override 
    public final Object invoke(Object obj) {
        ConstraintController controller = (ConstraintController) obj;
        Intrinsics.f("it", controller);
        return controller.getClass().getSimpleName();
    }
}
