/*
 * Label content lambda wrapped by ComposableSingletons.composableLabel. When the low two bits of
 * its flag argument equal 2 and B() holds, it calls P(); otherwise it passes B_2.G() and a fixed
 * string resource to H0_2.b.
 */
package app.editor.delimiter;

import P.H0_2;

import com.google.android.gms.internal.play_billing.B_2;

import app.selection.BaseSelectionMode;

public final class LabelLambda implements g7.e_2 {
    public static final LabelLambda INSTANCE = new LabelLambda();

    @Override
    public final Object g(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            H0_2.b(B_2.G(), BaseSelectionMode.stringResource(composer, 2131886166), null, 0L, composer, 0, 12);
        }
        return S6.j_2.a;
    }
}
