/*
 * A navigation screen whose navigation entry shows SignatureUtils.showPreview for the navigator
 * and whose content entry hands a SubscriptionSheetCoroutine to Q7.d_2.f. The parameter checks
 * mirror SubscriptionScreen2: bits 0x30 track the navigator and bits 6 the view model, and when
 * the masked flags match, composer.P runs instead of the body. Each entry ends by putting a
 * SubscriptionSheetLambda into the composer scope, variant 0 for navigation and 1 for content, so
 * the call can be repeated.
 */
package app.subscription;

import app.index.SignatureUtils;
import app.ui.menu.NavScreen;
import app.ui.menu.ScreenNavigator;

import R.m0_2;

/**
 * Subscription sheet.
 */
public final class SubscriptionSheet extends NavScreen {
    public static final SubscriptionSheet instance = new SubscriptionSheet();

    @Override
    public final void renderWithNavigator(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int changed) {
        SubscriptionSheetNavigation(subscriptionViewModel, screenNavigator, composer, changed);
    }

    @Override
    public final void renderContent(Object subscriptionViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int changed) {
        // The cast needs a SubscriptionViewModel; any other object throws ClassCastException.
        SubscriptionSheetContent((SubscriptionViewModel) subscriptionViewModel, screenNavigator, composer, changed);
    }

    public final void SubscriptionSheetNavigation(SubscriptionViewModel viewModel, ScreenNavigator navigator, R.q_2 composer, int changed) {
        h7.j_2.f("navigator", navigator);
        composer.W(-361805121);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.i(navigator) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // With a changed value of 0, an unchanged navigator gives dirty 16, which can skip; a
        // changed one gives 32, which renders.
        if ((dirty & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            SignatureUtils.showPreview(navigator, (runtime.ComposeContext) composer, dirty >> 3 & 0xe);
        }
        m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SubscriptionSheetLambda(this, viewModel, navigator, changed, 0);
        }
    }

    public final void SubscriptionSheetContent(SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int changed) {
        h7.j_2.f("viewModel", subscriptionViewModel);
        h7.j_2.f("navigator", screenNavigator);
        composer.W(-83734720);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(subscriptionViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same test as in SubscriptionScreen2's content: the masked value must be 18, so a changed
        // value of 0 with both i calls false can skip.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(screenNavigator) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.V(1508384367);
            // The coroutine is rebuilt only when composer.i reports a different view model or
            // navigator, or when the cached value is R.l_2.a. One instance is therefore kept
            // across recompositions with the same pair.
            boolean invalid = composer.i(subscriptionViewModel) | composer.i(screenNavigator);
            Object loader = composer.K();
            if (invalid || loader == R.l_2.a) {
                loader = new SubscriptionSheetCoroutine(subscriptionViewModel, screenNavigator, null);
                composer.g0(loader);
            }
            g7.e_2 load = (g7.e_2) loader;
            composer.t(false);
            Q7.d_2.f(null, false, null, 0, load, composer, 0, 15);
        }
        m0_2 scope = composer.v();
        if (scope != null) {
            // Variant 1 makes the stored lambda rerun this content method.
            scope.d = new SubscriptionSheetLambda(this, subscriptionViewModel, screenNavigator, changed, 1);
        }
    }
}
