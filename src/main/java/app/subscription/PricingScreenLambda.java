/*
 * Stores the arguments of one PricingScreen call so the call can be repeated when its recompose
 * scope runs. content and navigationHost each attach an instance as the scope's block once their
 * restart group ends.
 */
package app.subscription;

import app.ui.menu.ScreenNavigator;

import kotlin.jvm.functions.Function2;

import R.ComposerImpl;
import R.r_2;

import S6.Unit;

import h7.Intrinsics;

/**
 * Recompose callback of {@link PricingScreen}: kind 0 re-runs navigationHost, any other kind re-runs content.
 */
public final class PricingScreenLambda implements Function2 {
    public final int kind;
    /**
     * The flags the composable was originally called with, not the ones it filled in during that
     * call.
     */
    public final int changedFlags;
    public final PricingScreen screen;
    public final SubscriptionViewModel viewModel;
    public final ScreenNavigator navigator;

    /**
     * The argument order differs from the field order: the fourth argument is changedFlags and the
     * last one is kind.
     */
    public PricingScreenLambda(PricingScreen pricingScreen, SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, int i, int i2) {
        this.kind = i2;
        this.screen = pricingScreen;
        this.viewModel = subscriptionViewModel;
        this.navigator = screenNavigator;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int updateChangedFlags2;
        int i = this.kind;
        // The composer comes in as the first argument. The second is unboxed as an Integer but its
        // value is discarded, so it must still be an Integer or the cast fails.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                PricingScreen pricingScreen = this.screen;
                Intrinsics.f("$tmp0_rcvr", pricingScreen);
                SubscriptionViewModel subscriptionViewModel = this.viewModel;
                Intrinsics.f("$viewModel", subscriptionViewModel);
                ScreenNavigator screenNavigator = this.navigator;
                Intrinsics.f("$navigator", screenNavigator);
                // Bit 1 is set on the stored flags before they pass through updateChangedFlags. If
                // that bit survives, navigationHost's skip test cannot match and the body runs
                // again.
                updateChangedFlags2 = r_2.updateChangedFlags(this.changedFlags | 1);
                pricingScreen.navigationHost(subscriptionViewModel, screenNavigator, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                PricingScreen pricingScreen2 = this.screen;
                Intrinsics.f("$tmp0_rcvr", pricingScreen2);
                SubscriptionViewModel subscriptionViewModel2 = this.viewModel;
                Intrinsics.f("$viewModel", subscriptionViewModel2);
                ScreenNavigator screenNavigator2 = this.navigator;
                Intrinsics.f("$navigator", screenNavigator2);
                // The same forcing applies to content, so the whole pricing layout is emitted
                // again rather than skipped.
                updateChangedFlags = r_2.updateChangedFlags(this.changedFlags | 1);
                pricingScreen2.content(subscriptionViewModel2, screenNavigator2, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
