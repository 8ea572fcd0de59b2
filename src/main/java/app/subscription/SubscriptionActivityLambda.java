/*
 * Builds the content of SubscriptionActivity in two layers, chosen by variant. Any non-zero
 * variant calls q2_2.a with a color read from the composer and, as its content, a lambda of this
 * class with variant 0. Variant 0 reads the activity's view model, lists four screens and calls
 * ScreenFlow with them and two callbacks bound to the activity. Both layers skip their work
 * through composer.P when the changed bits and composer.B allow it.
 */
package app.subscription;

import app.dispatch.CallbackFunction;
import app.ui.menu.NavScreen;

import P.k0_2;
import P.m0_2;
import P.q2_2;

import R.T_2;

import com.daltalin.subscription.SubscriptionActivity;

import java.util.List;

/**
 * Content of {@link SubscriptionActivity}: variant 0 the navigation host, any other the surface around it.
 */
public final class SubscriptionActivityLambda implements g7.e_2 {
    public final int variant;
    public final SubscriptionActivity activity;

    public SubscriptionActivityLambda(SubscriptionActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        kotlin.Unit unit = S6.j_2.a;
        SubscriptionActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    R.q_2 composer = (R.q_2) composerObject;
                    // Skips only when the low two bits of changed equal 2 and composer.B() is
                    // true. A changed value of 2 can skip; 3 or 0 always renders.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        SubscriptionViewModel viewModel = (SubscriptionViewModel) activity.viewModel.getValue();
                        // ScreenFlow receives the screens in this order: pricing, subscription
                        // screen, sheet, second subscription screen.
                        List navItems = T6.q_2.m0(new NavScreen[]{PricingScreen.INSTANCE, SubscriptionScreen.INSTANCE, SubscriptionSheet.instance, SubscriptionScreen2.instance});
                        composer.V(911555795);
                        // Each callback is rebuilt only when composer.i(activity) is true or the
                        // cached value is R.l_2.a. Otherwise the object from composer.K() is
                        // reused, so the same callback is kept across recompositions.
                        boolean navigateInvalid = composer.i(activity);
                        Object navigate = composer.K();
                        T_2 empty = R.l_2.a;
                        if (navigateInvalid || navigate == empty) {
                            navigate = new CallbackFunction(25, activity);
                            composer.g0(navigate);
                        }
                        g7.c_2 onNavigate = (g7.c_2) navigate;
                        composer.t(false);
                        composer.V(911560601);
                        boolean backInvalid = composer.i(activity);
                        Object back = composer.K();
                        if (backInvalid || back == empty) {
                            back = new SpanTypeBucket(activity, 1);
                            composer.g0(back);
                        }
                        g7.a_2 onBack = (g7.a_2) back;
                        composer.t(false);
                        app.ui.navigation.NavigationKt.ScreenFlow(viewModel, null, navItems, null, null, onNavigate, onBack, composer, 24960);
                    }
                    return unit;
                }
            default:
                {
                    R.q_2 composer = (R.q_2) composerObject;
                    if ((3 & ((Number) changedObject).intValue()) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // The composable from Z.f_2.b wraps a variant-0 lambda for the same
                        // activity, which is how the navigation host ends up inside this call.
                        q2_2.a(androidx.compose.foundation.layout.c_2.c, null, ((k0_2) composer.m(m0_2.a)).n, 0L, 0.0F, 0.0F,
                                null, Z.f_2.b(composer, -716383256, new SubscriptionActivityLambda(activity, 0)), composer, 12582918, 122);
                    }
                    return unit;
                }
        }
    }
}
