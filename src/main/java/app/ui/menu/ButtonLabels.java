/*
 * Emits a button label for five shared singletons that run the same code and differ only in $kind.
 * f switches on $kind and casts its three arguments to B.a0, R.q_2 and Number. It then either
 * calls composer.P() or passes the string that s2.A_2.R resolves for a fixed resource id to
 * f3_2.b. Kinds 0 to 3 each use their own id, the default branch reuses the id of kind 0, and
 * every branch returns S6.j_2.a.
 */
package app.ui.menu;

import P.f3_2;

public final class ButtonLabels implements g7.f_2 {
    /**
     * Chooses the switch branch in f; only 0 to 3 have their own case, so defaultLabel's 4, or any
     * other value, falls to default.
     */
    public final int $kind;
    public static final ButtonLabels primaryLabel = new ButtonLabels(0);
    public static final ButtonLabels secondaryLabel = new ButtonLabels(1);
    public static final ButtonLabels tertiaryLabel = new ButtonLabels(2);
    public static final ButtonLabels quaternaryLabel = new ButtonLabels(3);
    public static final ButtonLabels defaultLabel = new ButtonLabels(4);

    public ButtonLabels(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.$kind) {
            case 0: {
                B.a0 rowScope = (B.a0) scopeObj;
                R.q_2 composer = (R.q_2) composerObj;
                // A third argument that is not a Number makes this cast throw ClassCastException
                // before anything is emitted.
                int intValue = ((Number) changedObj).intValue();
                h7.j_2.f("$this$Button", rowScope);
                // Only bits 1 and 16 of changed are tested. With changed 16 the mask gives 16, so
                // composer.B() is consulted and composer.P() runs if it returns true. With 17 or 0
                // the mask gives 17 or 0, so composer.B() is never called and the text is emitted.
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Every argument after the string, up to the trailing 131070, is identical in
                    // all five branches; only the resource id differs between cases.
                    f3_2.b(s2.A_2.R(composer, 2131886598), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return S6.j_2.a;
            }
            case 1: {
                B.a0 rowScope = (B.a0) scopeObj;
                R.q_2 composer = (R.q_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                h7.j_2.f("$this$Button", rowScope);
                if ((intValue & 17) != 16 || !composer.B()) {
                    f3_2.b(s2.A_2.R(composer, 2131886124), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return S6.j_2.a;
            }
            case 2: {
                B.a0 rowScope = (B.a0) scopeObj;
                R.q_2 composer = (R.q_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                h7.j_2.f("$this$Button", rowScope);
                if ((intValue & 17) != 16 || !composer.B()) {
                    f3_2.b(s2.A_2.R(composer, 2131886237), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return S6.j_2.a;
            }
            case 3: {
                B.a0 rowScope = (B.a0) scopeObj;
                R.q_2 composer = (R.q_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                h7.j_2.f("$this$Button", rowScope);
                if ((intValue & 17) != 16 || !composer.B()) {
                    f3_2.b(s2.A_2.R(composer, 2131886188), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return S6.j_2.a;
            }
            default: {
                B.a0 rowScope = (B.a0) scopeObj;
                R.q_2 composer = (R.q_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                h7.j_2.f("$this$Button", rowScope);
                if ((intValue & 17) != 16 || !composer.B()) {
                    // This is the same resource id as case 0, so defaultLabel resolves the same
                    // text as primaryLabel.
                    f3_2.b(s2.A_2.R(composer, 2131886598), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return S6.j_2.a;
            }
        }
    }
}
