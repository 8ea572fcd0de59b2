/*
 * Exercises the subscription paywall from a started app: tests record products and purchases,
 * start the app with AppLauncher.start, open the paywall from the menu, and check the plans shown,
 * the purchase states and whether the session is ready. openPaywall builds the
 * SubscriptionActivity from the intent the menu click started, while click and idle drive views
 * and the main looper by hand. Recorded purchases are cleared after every test, so each start sees
 * only what its own test recorded.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.terminal.TerminalColorScheme;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;
import com.daltalin.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The paywall and the paid flag from the start (AppActivity), with the Billing stand-in answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * Preference keys: PAID is the stored paid flag and LIGHT the terminal's light theme.
     */
    private static final String PAID = "com.daltalin.vault.key.has_subscription";
    private static final String LIGHT = "com.daltalin.terminal.pref.light_theme";

    @After
    public void forgetPurchases() {
        Q3.a_2.clearPurchases();
    }

    @Test
    public void goPremiumShowsThePlansWithTheStorePrices() throws Exception {
        // Only the first product gets a store price: its card shows EUR 4.5/month from 4_500_000,
        // while the yearly card keeps USD 12.00 at 1 a month.
        Q3.a_2.listProduct(SubscriptionViewModel.PRODUCT_IDS[0], "EUR 4.50", 4_500_000L, "EUR");
        SubscriptionActivity paywall = openPaywall(AppLauncher.start(null));
        String screen = AppLauncher.screen(paywall);
        assertTrue(screen, screen.contains("Monthly EUR 4.5/month") && screen.contains("Yearly USD 12.00 USD 1/month"));
        // A price saved while the plans show reaches its card.
        SubscriptionPrices.savePrice(paywall, PlanType.YEARLY, new Price(24_000_000L, "EUR 24.00", "EUR"));
        idle();
        assertTrue(AppLauncher.screen(paywall), AppLauncher.screen(paywall).contains("Yearly EUR 24.00 EUR 2/month"));
    }

    @Test
    public void aPurchaseEndsCancelledOnThePlansOnceAndUnpaid() throws Exception {
        AppActivity app = AppLauncher.start(null);
        SubscriptionActivity paywall = openPaywall(app);
        SubscriptionViewModel model = paywall.viewModel.getValue();
        List<Object> states = new ArrayList<>();
        model.purchaseState.observe(null, states::add);
        // Emptied after subscribing, so states holds only the states the click causes.
        states.clear();
        click(paywall, "Quarterly");
        // The flow passes through PURCHASING to CANCELED exactly once, the quarterly plan stays
        // chosen, the paywall stays open and the session stays not ready.
        assertEquals(Arrays.asList(PurchaseState.PURCHASING, PurchaseState.CANCELED), states);
        assertEquals(PlanType.QUARTERLY, model.planState.getValue());
        assertTrue(AppLauncher.screen(paywall), AppLauncher.screen(paywall).contains("Monthly USD 3/month"));
        assertFalse(paywall.isFinishing());
        assertFalse(app.session.isReady());
    }

    @Test
    public void aRecordedPurchaseOfAPlanMakesThePaidFlagAndAnotherProductDoesNot() throws Exception {
        // Purchases of a product outside PRODUCT_IDS, as subscription or in-app, leave the session
        // not ready and the menu offering Go premium; after recording a subscription to
        // PRODUCT_IDS[2], a fresh start is ready and the entry is gone.
        Q3.a_2.recordPurchase("subs", "com.example.other");
        Q3.a_2.recordPurchase("inapp", "com.example.other");
        AppActivity app = AppLauncher.start(null);
        assertFalse(app.session.isReady());
        assertTrue(menuShows(app, "Go premium"));
        Q3.a_2.recordPurchase("subs", SubscriptionViewModel.PRODUCT_IDS[2]);
        app = AppLauncher.start(null);
        assertTrue(app.session.isReady());
        assertFalse(menuShows(app, "Go premium"));
    }

    @Test
    public void theStartClearsAStoredPaidFlagAndThePaidTerminalThemesWhenNothingIsOwned() throws Exception {
        // A paid flag and a paid light theme are stored before the start; with nothing owned, the
        // session starts not ready and the theme is back at WHITE_ON_BLACK.
        a.a_2.z(RuntimeEnvironment.getApplication()).edit().putBoolean(PAID, true)
                .putString(LIGHT, TerminalColorScheme.GREEN_ON_BLACK.key).commit();
        AppActivity app = AppLauncher.start(null);
        assertFalse(app.session.isReady());
        assertTrue(menuShows(app, "Go premium"));
        assertEquals(TerminalColorScheme.WHITE_ON_BLACK.key, app.session.prefs.getString(LIGHT, null));
    }

    private static SubscriptionActivity openPaywall(AppActivity app) {
        click(app, "Menu");
        click(app, "Go premium");
        // peek checks the started class without consuming the intent; getNextStartedActivity then
        // takes it to build the paywall.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
        SubscriptionActivity paywall = Robolectric.buildActivity(SubscriptionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        return paywall;
    }

    private static boolean menuShows(AppActivity app, String item) {
        click(app, "Menu");
        return AppLauncher.screen(app).contains(item);
    }

    /** Runs the main looper's due tasks, a bounded number: a purchase flow that keeps launching fails the test. */
    private static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    /** Clicks the first text view whose text starts with text (or the clickable view around it), then lets the screen recompose. */
    private static void click(Activity activity, String text) {
        for (View view : AppLauncher.views(activity.findViewById(android.R.id.content))) {
            if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
                // Climbs through the parents until one has a click listener, so a label inside a
                // clickable row clicks the row.
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                AppLauncher.enabled(view).performClick();
                idle();
                return;
            }
        }
        // Reached only when no view matched; the message carries the label and the whole screen's
        // text.
        fail(text + "\n" + AppLauncher.screen(activity));
    }
}
