/*
 * A four-argument callback s that draws one NavScreen. The scope, entry and int it receives are
 * only passed to h7.j_2.f or unboxed. screen.renderContent gets the captured view model and
 * navigator, the composer, and flags masked to the 8 bit.
 */
package app.ui.menu;

import app.subscription.SubscriptionViewModel;

public final class ScreenComposable implements g7.g_2 {
    public final NavScreen screen;
    public final Object viewModel;
    public final ScreenNavigator navigator;
    public final int flags;

    public ScreenComposable(NavScreen navScreen, SubscriptionViewModel subscriptionViewModel, ScreenNavigator screenNavigator, int flags) {
        this.screen = navScreen;
        this.viewModel = subscriptionViewModel;
        this.navigator = screenNavigator;
        this.flags = flags;
    }

    @Override
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        v.f_2 scope = (v.f_2) obj;
        W1.h_2 entry = (W1.h_2) obj2;
        R.q_2 composer = (R.q_2) obj3;
        ((Number) obj4).intValue();
        h7.j_2.f("$this$composable", scope);
        h7.j_2.f("it", entry);
        // For example flags 13 gives 13 & 8 = 8, while flags 6 gives 0.
        this.screen.renderContent(this.viewModel, this.navigator, composer, this.flags & 8);
        return S6.j_2.a;
    }
}
