/*
 * Carries the arguments of one SubscriptionScreen call so its recompose scope can repeat that
 * call. navigationHost stores kind 0 and content stores kind 1 as the scope's block.
 */
package app.subscription;

import app.ui.menu.ScreenNavigator;

import kotlin.jvm.functions.Function2;

import h7.Intrinsics;

import R.ComposerImpl;
import R.r_2;

import S6.Unit;

/**
 * Recompose callback of {@link SubscriptionScreen}: kind 0 re-runs navigationHost, any other kind re-runs content.
 */
public final class SubscriptionScreenLambda implements Function2 {
    public final int kind;
    /**
     * Incoming flags of the captured call, before that call filled in any slots.
     */
    public final int changedFlags;
    public final SubscriptionScreen screen;
    public final SubscriptionViewModel viewModel;
    public final ScreenNavigator navigator;

    /**
     * Parameters map crosswise onto the fields: i becomes changedFlags and the last argument i2
     * becomes kind.
     */
    public SubscriptionScreenLambda(SubscriptionScreen subscriptionScreen, SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, int i, int i2) {
        this.kind = i2;
        this.screen = subscriptionScreen;
        this.viewModel = subscriptionViewModel;
        this.navigator = screenNavigator;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int updateChangedFlags2;
        int i = this.kind;
        // The second argument is unboxed and its value discarded, so it must be an Integer.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                SubscriptionScreen subscriptionScreen = this.screen;
                Intrinsics.f("$tmp0_rcvr", subscriptionScreen);
                SubscriptionViewModel subscriptionViewModel = this.viewModel;
                Intrinsics.f("$viewModel", subscriptionViewModel);
                ScreenNavigator screenNavigator = this.navigator;
                Intrinsics.f("$navigator", screenNavigator);
                // OR-ing in 1 marks the call as forced. With bit 1 set, navigationHost's test
                // (flags & 17) != 16 holds, and so does content's (flags & 19) != 18, as long as
                // updateChangedFlags leaves that bit in place.
                updateChangedFlags2 = r_2.updateChangedFlags(this.changedFlags | 1);
                subscriptionScreen.navigationHost(subscriptionViewModel, screenNavigator, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                SubscriptionScreen subscriptionScreen2 = this.screen;
                Intrinsics.f("$tmp3_rcvr", subscriptionScreen2);
                SubscriptionViewModel subscriptionViewModel2 = this.viewModel;
                Intrinsics.f("$viewModel", subscriptionViewModel2);
                ScreenNavigator screenNavigator2 = this.navigator;
                Intrinsics.f("$navigator", screenNavigator2);
                // Forcing content means it reads the LiveData state again and picks its branch
                // afresh.
                updateChangedFlags = r_2.updateChangedFlags(this.changedFlags | 1);
                subscriptionScreen2.content(subscriptionViewModel2, screenNavigator2, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
