/*
 * A three-argument callback f that places a navigation host inside the padding it receives. It
 * builds a modifier from padding and passes it, with a measure policy, through a series of
 * composer calls. It then passes navController, the current screen's name and a NavHostBuilder of
 * kind 0 to Q7.l_2.o. The builder is kept in the composer and rebuilt only when screens, viewModel
 * or navigator differ according to composer.i, or when the stored value is R.l_2.a. flags is not
 * part of that check, so a change of flags alone keeps the previous builder.
 */
package app.ui.menu;

import java.util.List;

import app.subscription.SubscriptionViewModel;

public final class NodeListContent implements g7.f_2 {
    public final W1.y_2 navController;
    public final NavScreen screen;
    public final List screens;
    public final Object viewModel;
    public final ScreenNavigator navigator;
    public final int flags;

    public NodeListContent(W1.y_2 navController, NavScreen navScreen, List screens, SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, int flags) {
        this.navController = navController;
        this.screen = navScreen;
        this.screens = screens;
        this.viewModel = subscriptionViewModel;
        this.navigator = screenNavigator;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        B.S_2 padding = (B.S_2) obj;
        R.q_2 composer = (R.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        h7.j_2.f("padding", padding);
        // Skip recomposition when the padding is unchanged and the composer allows skipping
        if ((((intValue & 6) == 0 ? intValue | (composer.g(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            e0.p_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, padding);
            composer.V(733328855);
            x0.H_2 measurePolicy = B.n_2.c(e0.b_2.f, false, composer);
            composer.V(-1323940314);
            int keyHash = composer.P;
            R.i0_2 localMap = composer.p();
            z0.j_2.z.getClass();
            z0.n_2 factory = z0.i.b;
            Z.a_2 content = x0.V_2.i(modifier);
            // When composer.a is not an R.d_2, R.r_2.I() runs and throw null follows it, so
            // nothing below is reached.
            if (!(composer.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            composer.Y();
            // composer.O picks between calling o with factory and calling j0; the same flag later
            // forces the key hash to be written.
            if (composer.O) {
                composer.o(factory);
            } else {
                composer.j0();
            }
            R.r_2.U(composer, z0.i.f, measurePolicy);
            R.r_2.U(composer, z0.i.e, localMap);
            z0.h_2 setKeyHash = z0.i.i;
            // The key hash is written again only when composer.O is set or the stored value
            // differs from keyHash.
            if (composer.O || !h7.j_2.a(composer.K(), Integer.valueOf(keyHash))) {
                r2.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            r2.a_2.x(0, content, new R.y0_2(composer), composer, 2058660585);
            String str = this.screen.name;
            h7.j_2.e("<get-name>(...)", str);
            composer.V(648020265);
            List list = this.screens;
            boolean listChanged = composer.i(list);
            Object model = this.viewModel;
            boolean modelChanged = listChanged | composer.i(model);
            ScreenNavigator screenNavigator = this.navigator;
            boolean changed = modelChanged | composer.i(screenNavigator);
            Object remembered = composer.K();
            // A new builder is made when any of the three inputs changed or the stored value is
            // R.l_2.a; otherwise the stored one is reused.
            if (changed || remembered == R.l_2.a) {
                int screenFlags = this.flags;
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) model;
                composer.g0(remembered = new NavHostBuilder(list, subscriptionViewModel, screenNavigator, screenFlags, 0));
            }
            g7.c_2 builder = (g7.c_2) remembered;
            composer.t(false);
            // Q7.l_2.o gets the screen's name, then seven nulls, then the builder.
            Q7.l_2.o(this.navController, str, null, null, null, null, null, null, null, builder, composer, 0);
            r2.a_2.z(composer, false, true, false, false);
        }
        return S6.j_2.a;
    }
}
