/*
 * Two-argument function object that calls back into SubscriptionScreen2. Variant 0 reruns
 * SubscriptionScreenNavigation and any other value reruns SubscriptionScreenContent, both with the
 * captured view model and navigator. SubscriptionScreen2 creates one at the end of each of those
 * methods and stores it in the d field of the composer scope, picking the variant that leads back
 * to the method that created it.
 */
package app.subscription;

import app.ui.menu.ScreenNavigator;

/**
 * Restarts a {@link SubscriptionScreen2} composable: variant 0 the navigation, any other the content.
 */
public final class SubscriptionScreenLambda2 implements g7.e_2 {
    public final int variant;
    public final SubscriptionScreen2 screen;
    public final SubscriptionViewModel viewModel;
    public final ScreenNavigator navigator;
    /**
     * Changed flags of the original call. Each rerun passes this value with bit 0 set through
     * R.r_2.W, so 0 is sent as 1.
     */
    public final int changed;

    public SubscriptionScreenLambda2(
            SubscriptionScreen2 screen, SubscriptionViewModel viewModel,
            ScreenNavigator navigator, int changed, int variant) {
        this.variant = variant;
        this.screen = screen;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        int variant = this.variant;
        R.q_2 composer = (R.q_2) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                {
                    SubscriptionScreen2 screen = this.screen;
                    h7.j_2.f("$tmp0_rcvr", screen);
                    SubscriptionViewModel viewModel = this.viewModel;
                    h7.j_2.f("$viewModel", viewModel);
                    ScreenNavigator navigator = this.navigator;
                    h7.j_2.f("$navigator", navigator);
                    screen.SubscriptionScreenNavigation(viewModel, navigator, composer, R.r_2.W(this.changed | 1));
                    return S6.j_2.a;
                }
            default:
                {
                    SubscriptionScreen2 screen = this.screen;
                    h7.j_2.f("$tmp4_rcvr", screen);
                    SubscriptionViewModel viewModel = this.viewModel;
                    h7.j_2.f("$viewModel", viewModel);
                    ScreenNavigator navigator = this.navigator;
                    h7.j_2.f("$navigator", navigator);
                    screen.SubscriptionScreenContent(viewModel, navigator, composer, R.r_2.W(this.changed | 1));
                    return S6.j_2.a;
                }
        }
    }
}
