/*
 * Deferred render call that hands a captured view model, screen navigator, selection state, screen
 * list and start and end screens to NavHost.renderScreens once a composer arrives. It renders only
 * when the composer cannot skip.
 */
package app.ui.menu;

import java.util.List;

import app.navigation.NavSelectionState;
import app.runtime.Composer;
import app.subscription.SubscriptionViewModel;
import app.ui.host.NavHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final Object composer; // Actually the SubscriptionViewModel instance
    public final ScreenNavigator navigator;
    public final NavSelectionState scope;
    public final List screens;
    public final NavScreen startScreen;
    public final NavScreen endScreen;
    public final int flags;

    public ScreenContent(SubscriptionViewModel composer, ScreenNavigator navigator, NavSelectionState scope, List screens, NavScreen startScreen, NavScreen endScreen, int flags) {
        this.composer = composer;
        this.navigator = navigator;
        this.scope = scope;
        this.screens = screens;
        this.startScreen = startScreen;
        this.endScreen = endScreen;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the call-time value equal 2 and the composer reports
        // skipping. For example, 6 has low bits 2 and may skip, while 3 always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only bit 8 of the stored flags passes through, combined with 48. Stored flags 12
            // give 56, and stored flags 5 give 48.
            NavHost.renderScreens((SubscriptionViewModel) this.composer, this.navigator, this.scope, this.screens, this.startScreen, this.endScreen, composer, (this.flags & 8) | 48);
        }
        return Unit.INSTANCE;
    }
}
