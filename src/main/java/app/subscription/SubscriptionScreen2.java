/*
 * A navigation screen with two composable entry points, each reached through a NavScreen override.
 * The navigation entry shows SignatureUtils.showPreview for the navigator. The content entry
 * starts the purchase through a cached PurchaseLauncherCoroutine, then watches the view model's
 * purchaseState. Depending on its ordinal, it shows Q7.d_2.e, runs NavigateBackCoroutine or
 * NavigateIfNeededCoroutine, or shows a message with a ClickActionLambda action. Both entries end
 * by storing a SubscriptionScreenLambda2 in the composer's scope, so the same call can be repeated
 * later with the same arguments.
 */
package app.subscription;

import android.app.Activity;

import app.index.SignatureUtils;
import app.ui.menu.NavScreen;
import app.ui.menu.ScreenNavigator;

import R.T_2;
import R.m0_2;

/**
 * Subscription screen.
 */
public final class SubscriptionScreen2 extends NavScreen {
    public static final SubscriptionScreen2 instance = new SubscriptionScreen2();

    @Override
    public final void renderWithNavigator(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int changed) {
        SubscriptionScreenNavigation(subscriptionViewModel, screenNavigator, composer, changed);
    }

    @Override
    public final void renderContent(Object subscriptionViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int changed) {
        // The cast needs a SubscriptionViewModel; any other object throws ClassCastException.
        SubscriptionScreenContent((SubscriptionViewModel) subscriptionViewModel, screenNavigator, composer, changed);
    }

    public final void SubscriptionScreenNavigation(SubscriptionViewModel viewModel, ScreenNavigator navigator, R.q_2 composer, int changed) {
        h7.j_2.f("navigator", navigator);
        composer.W(831828402);
        int dirty;
        // Bits 0x30 describe the navigator argument. When the caller left them zero, composer.i
        // decides: true sets 32 and false sets 16, so a changed value of 0 becomes 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty = (composer.i(navigator) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Skipping needs bit 0 clear and bit 4 set. A dirty value of 16 can skip when composer.B()
        // is true; 32 or 17 always renders.
        if ((dirty & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            // Shifting right by 3 and masking with 0xe moves the navigator bits to the positions
            // showPreview receives: 32 becomes 4 and 16 becomes 2.
            SignatureUtils.showPreview(navigator, (runtime.ComposeContext) composer, dirty >> 3 & 0xe);
        }
        m0_2 scope = composer.v();
        if (scope != null) {
            // The stored lambda uses variant 0, which calls this method again with the original
            // changed value rather than dirty.
            scope.d = new SubscriptionScreenLambda2(this, viewModel, navigator, changed, 0);
        }
    }

    public final void SubscriptionScreenContent(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int changed) {
        h7.j_2.f("viewModel", subscriptionViewModel);
        h7.j_2.f("navigator", screenNavigator);
        composer.W(-164769391);
        int dirty;
        // Bits 6 cover the view model: 4 when composer.i reports it and 2 otherwise. The navigator
        // then adds 32 or 16 as in the navigation entry.
        if ((changed & 6) == 0) {
            dirty = (composer.i(subscriptionViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The masked value must equal 18, which means the view model is marked 2, the navigator is
        // marked 16 and bit 0 is clear. A changed value of 0 with both i calls false gives 2 | 16
        // = 18, which can skip.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(screenNavigator) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            Activity activity = j7.a_2.J(composer);
            kotlin.Unit unit = S6.j_2.a;
            composer.V(-1317586869);
            boolean launcherInvalid = composer.i(subscriptionViewModel) | composer.i(activity);
            Object purchaseLauncher = composer.K();
            T_2 empty = R.l_2.a;
            if (launcherInvalid || purchaseLauncher == empty) {
                // Rebuilt only when composer.i reports a different view model or activity, or when
                // nothing is cached yet.
                purchaseLauncher = new PurchaseLauncherCoroutine(subscriptionViewModel, activity, null);
                composer.g0(purchaseLauncher);
            }
            g7.e_2 launchPurchase = (g7.e_2) purchaseLauncher;
            composer.t(false);
            // Starts the purchase flow once the screen enters the composition
            R.r_2.e(composer, launchPurchase, unit);
            // PurchaseState.PURCHASING is the initial value given to Q7.d_2.M along with the live
            // purchaseState. The branches below handle ordinals 0 to 3, and any other ordinal
            // throws the value from R.m_2.m.
            int state = ((PurchaseState) Q7.d_2.M(subscriptionViewModel.purchaseState, PurchaseState.PURCHASING, composer).getValue()).ordinal();
            if (state != 0) {
                g7.e_2 effect;
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            throw R.m_2.m(-1317583909, composer, false);
                        }
                        composer.V(2105172098);
                        String message = s2.A_2.R(composer, 2131886329);
                        composer.V(-1317561861);
                        boolean actionInvalid = composer.i(subscriptionViewModel) | composer.i(activity);
                        Object action = composer.K();
                        if (actionInvalid || action == empty) {
                            // Cached the same way as the launcher, keyed on the view model and the
                            // activity.
                            action = new ClickActionLambda(subscriptionViewModel, 1, activity);
                            composer.g0(action);
                        }
                        g7.a_2 onClick = (g7.a_2) action;
                        composer.t(false);
                        s0.c_2.i(message, null, onClick, composer, 0, 2);
                    } else {
                        composer.V(2105000389);
                        composer.V(-1317568888);
                        boolean navigatorInvalid = composer.i(screenNavigator);
                        Object navigate = composer.K();
                        if (navigatorInvalid || navigate == empty) {
                            // Ordinal 2 uses NavigateIfNeededCoroutine, cached per navigator, so
                            // onBack fires only when the navigator's j() is false.
                            navigate = new NavigateIfNeededCoroutine(screenNavigator, null);
                            composer.g0(navigate);
                        }
                        effect = (g7.e_2) navigate;
                        composer.t(false);
                        R.r_2.e(composer, effect, unit);
                    }
                } else {
                    composer.V(2104826851);
                    composer.V(-1317574486);
                    boolean navigatorInvalid = composer.i(screenNavigator);
                    Object navigate = composer.K();
                    if (navigatorInvalid || navigate == empty) {
                        // Ordinal 1 uses NavigateBackCoroutine, which calls onNavigate with Unit.
                        navigate = new NavigateBackCoroutine(screenNavigator, null);
                        composer.g0(navigate);
                    }
                    effect = (g7.e_2) navigate;
                    composer.t(false);
                    R.r_2.e(composer, effect, unit);
                }
            } else {
                composer.V(2104719529);
                Q7.d_2.e(null, null, 0, composer, 0, 7);
            }
            // Matches the outer composer.V of whichever branch ran; each branch that does not
            // throw leaves exactly one such call open at this point.
            composer.t(false);
        }
        m0_2 scope = composer.v();
        if (scope != null) {
            // Variant 1 points the stored lambda back at this content method.
            scope.d = new SubscriptionScreenLambda2(this, subscriptionViewModel, screenNavigator, changed, 1);
        }
    }
}
