/*
 * Supplies five shared content singletons selected by $kind, each run through g with a composer
 * and a boxed changed value. Every branch first tests the low two bits of changed and may call
 * only composer.P(). Kinds 0 and 1 emit nothing beyond that. Kind 2 passes an error icon, built
 * once and kept in the static U4.g_2.d, to P.H0_2.b. Kind 3 and the default kind pass other icons
 * to P.H0_2.b.
 */
package app.ui.menu;

public final class ComposeSingletons implements g7.e_2 {
    public static final ComposeSingletons spacerContent = new ComposeSingletons(0);
    public static final ComposeSingletons blankContent = new ComposeSingletons(1);
    public static final ComposeSingletons errorIconContent = new ComposeSingletons(2);
    public static final ComposeSingletons labelContent = new ComposeSingletons(3);
    public static final ComposeSingletons textContent = new ComposeSingletons(4);
    /**
     * Selects the branch in g; the singletons use 0 to 4, and 4, or any value above 3, reaches
     * default.
     */
    public final int $kind;

    public ComposeSingletons(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        kotlin.Unit unit = S6.j_2.a;
        switch (this.$kind) {
            case 0: {
                R.q_2 composer = (R.q_2) composerObj;
                // The mask keeps the low two bits: changed 2 or 6 gives 2, so composer.P() runs
                // when composer.B() is true, while 0, 1 or 3 skip the call without consulting
                // composer.B().
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                }
                return unit;
            }
            case 1: {
                R.q_2 composer = (R.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                }
                return unit;
            }
            case 2: {
                R.q_2 composer = (R.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Build the error icon once and cache it
                    o0.e_2 icon = U4.g_2.d;
                    // U4.g_2.d is static, so only the first composition that reaches this branch
                    // runs the builder; every later one reuses the stored icon object.
                    if (icon == null) {
                        // The builder is named Filled.Error and receives four 24.0F dimensions;
                        // the path coordinates below all stay within 2 to 22 on both axes.
                        o0.d_2 builder = new o0.d_2("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = o0.F_2.a;
                        k0.K_2 fill = new k0.K_2(k0.r_2.b);
                        Q3.g_2 path = new Q3.g_2();
                        // The path has three sections, each ending with path.a(); the first starts
                        // at (12, 2), the second at (13, 17) and the third at (13, 13).
                        path.h(12.0F, 2.0F);
                        path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.j(4.48F, 10.0F, 10.0F, 10.0F);
                        path.j(10.0F, -4.48F, 10.0F, -10.0F);
                        path.i(17.52F, 2.0F, 12.0F, 2.0F);
                        path.a();
                        path.h(13.0F, 17.0F);
                        path.e(-2.0F);
                        path.l(-2.0F);
                        path.e(2.0F);
                        path.l(2.0F);
                        path.a();
                        path.h(13.0F, 13.0F);
                        path.e(-2.0F);
                        path.f(11.0F, 7.0F);
                        path.e(2.0F);
                        path.l(6.0F);
                        path.a();
                        // This reads the field path.a, not the method; it is handed to the builder
                        // with the fill, and builder.b() then produces the icon that is cached.
                        o0.d_2.a(builder, path.a, fill);
                        icon = builder.b();
                        U4.g_2.d = icon;
                    }
                    // The resolved string travels with the icon, and k0.r_2.e stands where the
                    // other icon branches pass 0L.
                    P.H0_2.b(icon, s2.A_2.R(composer, 2131886384), null, k0.r_2.e, composer, 3072, 4);
                }
                return unit;
            }
            case 3: {
                R.q_2 composer = (R.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // R5.b_2.w() is called again on each pass through this branch, because this
                    // icon is not cached the way the error icon is.
                    P.H0_2.b(R5.b_2.w(), s2.A_2.R(composer, 2131886116), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            default: {
                R.q_2 composer = (R.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Null stands where the other icon branches pass a resolved string, and 48
                    // replaces their 0 or 3072.
                    P.H0_2.b(j7.a_2.P(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
        }
    }
}
