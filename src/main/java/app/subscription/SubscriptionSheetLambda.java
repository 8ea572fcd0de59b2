/*
 * Two-argument function object that reruns a SubscriptionSheet composable with captured arguments:
 * variant 0 calls SubscriptionSheetNavigation and any other value calls SubscriptionSheetContent.
 * SubscriptionSheet stores one in the composer scope at the end of each of those methods, picking
 * the variant that leads back to the same method.
 */
package app.subscription;

import app.ui.menu.ScreenNavigator;

/**
 * Restarts a {@link SubscriptionSheet} composable: variant 0 the navigation, any other the content.
 */
public final class SubscriptionSheetLambda implements g7.e_2 {
    public final int variant;
    public final SubscriptionSheet sheet;
    public final SubscriptionViewModel viewModel;
    public final ScreenNavigator navigator;
    /**
     * Changed flags of the call that created this object. Reruns send them with bit 0 set through
     * R.r_2.W, so 6 becomes 7.
     */
    public final int changed;

    public SubscriptionSheetLambda(
            SubscriptionSheet sheet, SubscriptionViewModel viewModel,
            ScreenNavigator navigator, int changed, int variant) {
        this.variant = variant;
        this.sheet = sheet;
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
                    SubscriptionSheet sheet = this.sheet;
                    h7.j_2.f("$tmp0_rcvr", sheet);
                    SubscriptionViewModel viewModel = this.viewModel;
                    h7.j_2.f("$viewModel", viewModel);
                    ScreenNavigator navigator = this.navigator;
                    h7.j_2.f("$navigator", navigator);
                    sheet.SubscriptionSheetNavigation(viewModel, navigator, composer, R.r_2.W(this.changed | 1));
                    return S6.j_2.a;
                }
            default:
                {
                    SubscriptionSheet sheet = this.sheet;
                    h7.j_2.f("$tmp1_rcvr", sheet);
                    SubscriptionViewModel viewModel = this.viewModel;
                    h7.j_2.f("$viewModel", viewModel);
                    ScreenNavigator navigator = this.navigator;
                    h7.j_2.f("$navigator", navigator);
                    sheet.SubscriptionSheetContent(viewModel, navigator, composer, R.r_2.W(this.changed | 1));
                    return S6.j_2.a;
                }
        }
    }
}
