/*
 * Tests the terminal section of the settings: the text size set from the menu-opened settings
 * window, and colour themes that are reset to the default unless a purchase has been acknowledged.
 * Themes are picked through SettingsClickAction on a SettingsScreen and the dialog it shows; a
 * purchase is made by passing a recorded purchase to PurchaseUpdateListener and polling until the
 * model reports PURCHASED. Merely constructing a SettingsScreen applies the reset to stored
 * themes. Terminal windows come from TerminalSessionTest helpers, are waited on until running and
 * are stopped at the end.
 */
package app.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import app.subscription.PurchaseState;
import app.subscription.PurchaseUpdateListener;
import app.subscription.SubscriptionViewModel;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;
import com.daltalin.core.AppContext;
import com.daltalin.terminal.TerminalWindow;
import com.daltalin.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import preferences.AppPreferences;

/**
 * The terminal's settings section: its text size goes to the terminal; its colour themes are a paid feature (unpaid,
 * they stay at the default and a pick opens the paywall).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private static final String LIGHT = "com.daltalin.terminal.pref.light_theme";
    private static final String DARK = "com.daltalin.terminal.pref.dark_theme";
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final AppContext session = activity.session;
    /**
     * The theme keys are read from the session's AppPreferences store, where the assertions below
     * expect the screen's writes and resets.
     */
    private final SharedPreferences prefs = AppPreferences.get(session);

    @After
    public void forgetPurchases() {
        Q3.a_2.clearPurchases();
    }

    /** Picks the theme at index in the light (dark false) or dark theme's chooser, as a click on its settings row does. */
    private void pick(SettingsScreen screen, boolean dark, int index) {
        // 1 opens the dark theme's chooser and 0 the light one's; the item is then clicked in the
        // latest dialog.
        new SettingsClickAction(screen, dark ? 1 : 0).run();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent startedActivity() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theSettingsWindowsTerminalSectionSetsTheTextSizeAndUnpaidAThemePickOpensThePaywall() throws Exception {
        TerminalWindow window = TerminalSessionTest.openFromMenu(activity);
        AppLauncher.waitFor(() -> window.state.getValue() instanceof RunningState);
        TerminalSessionTest.click(activity, "Menu");
        TerminalSessionTest.click(activity, "Settings");
        // Sizes 10 to 40 are offered: the 15th is 24.
        TerminalSessionTest.click(activity, "Text size\n18");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(14);
        shadowOf(Looper.getMainLooper()).idle();
        // Unpaid, picking GREEN_ON_BLACK by its ordinal starts SubscriptionActivity and writes
        // nothing, so the light key stays absent.
        TerminalSessionTest.click(activity, "Light theme\nWhite on black");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(TerminalColorScheme.GREEN_ON_BLACK.ordinal());
        assertEquals(SubscriptionActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertNull(prefs.getString(LIGHT, null));

        // Back in the terminal (its tab), the view takes the size.
        TerminalSessionTest.click(activity, "Terminal");
        // Once the terminal tab is shown again, the running view's text size must equal the picked
        // 24 exactly.
        assertEquals(24f, ((RunningState) window.state.getValue()).terminalView.getTextSize(), 0f);
        window.stop();
    }

    @Test
    public void unpaidStoredThemesAreResetToTheDefault() {
        prefs.edit().putString(LIGHT, TerminalColorScheme.GREEN_ON_BLACK.key).putString(DARK, TerminalColorScheme.WHITE_ON_BLUE.key).commit();
        // Only constructing the screen, with an empty list and map, changes the stored light
        // GREEN_ON_BLACK and dark WHITE_ON_BLUE both to WHITE_ON_BLACK.
        new SettingsScreen(session, new ArrayList<>(), "terminal", new HashMap<>());
        assertEquals(TerminalColorScheme.WHITE_ON_BLACK.key, prefs.getString(LIGHT, null));
        assertEquals(TerminalColorScheme.WHITE_ON_BLACK.key, prefs.getString(DARK, null));
    }

    @Test
    public void aPurchaseLetsThemesBePickedAndKeptAndTheTerminalShowsTheOneOfTheMode() throws Exception {
        SubscriptionViewModel model = new SubscriptionViewModel(activity);
        // An OK purchase of the first product is passed to the listener, then polled at most 100
        // times, 20 ms apart, until the model reports PURCHASED, so the paid state holds before
        // the screen is built.
        new PurchaseUpdateListener(model).f(Q3.u_2.OK,
                Collections.singletonList(Q3.a_2.recordPurchase("subs", SubscriptionViewModel.PRODUCT_IDS[0])));
        for (int i = 0; i < 100 && model.purchaseState.getValue() != PurchaseState.PURCHASED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        prefs.edit().putString(DARK, TerminalColorScheme.WHITE_ON_BLUE.key).commit();
        // Once paid, building the screen keeps the stored dark WHITE_ON_BLUE instead of resetting
        // it.
        SettingsScreen screen = new SettingsScreen(session, new ArrayList<>(), "terminal", new HashMap<>());
        assertEquals(TerminalColorScheme.WHITE_ON_BLUE.key, prefs.getString(DARK, null));

        pick(screen, false, TerminalColorScheme.GREEN_ON_BLACK.ordinal());
        assertEquals(TerminalColorScheme.GREEN_ON_BLACK.key, prefs.getString(LIGHT, null));
        // A paid pick is stored and starts no activity, so no paywall.
        assertNull(startedActivity());

        // With dark mode on, a terminal shows the dark theme.
        prefs.edit().putString("com.daltalin.core.pref.dark_mode", "on").commit();
        TerminalWindow window = TerminalSessionTest.openFromMenu(activity);
        AppLauncher.waitFor(() -> window.state.getValue() instanceof RunningState);
        View view = ((RunningState) window.state.getValue()).terminalView;
        assertEquals(0xFF0000AA, ((ColorDrawable) view.getBackground()).getColor());
        window.stop();
    }
}
