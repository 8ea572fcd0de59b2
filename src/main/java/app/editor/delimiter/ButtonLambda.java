/*
 * Button content lambda: given the button scope, composer and changed flags, it either calls the
 * composer's P() or passes a fixed string resource, looked up with
 * BaseSelectionMode.stringResource, to f3_2.b. ComposableSingletons wraps its single INSTANCE.
 */
package app.editor.delimiter;

import B.a0;

import P.f3_2;

import app.selection.BaseSelectionMode;

public final class ButtonLambda implements g7.f_2 {
    public static final ButtonLambda INSTANCE = new ButtonLambda();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        a0 buttonScope = (a0) obj;
        R.q_2 composer = (R.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        h7.j_2.f("$this$Button", buttonScope);
        // Example: changed 16 gives 16 & 17 = 16, so B() decides; changed 0 or 17 fails the test
        // and the f3_2.b call always runs.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            f3_2.b(BaseSelectionMode.stringResource(composer, 2131886598), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return S6.j_2.a;
    }
}
