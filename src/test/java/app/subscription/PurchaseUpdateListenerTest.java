/*
 * Checks SubscriptionViewModel's purchase state and SubscriptionChecker's paid flag after a
 * launched purchase flow and after purchase updates passed straight to a PurchaseUpdateListener.
 * The activity is only created, not fully set up, and purchases recorded by a test are cleared
 * after it.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.daltalin.app.AppActivity;
import com.daltalin.core.SubscriptionChecker;

import config.AppConfigImpl;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseUpdateListenerTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).create().get();
    private final SubscriptionChecker checker = new SubscriptionChecker(activity, new AppConfigImpl(activity));
    private final SubscriptionViewModel model = new SubscriptionViewModel(activity);

    @After
    public void forgetPurchases() {
        Q3.a_2.clearPurchases();
    }

    @Test
    public void purchaseFlowEndsCancelledAndUnpaid() {
        model.launchPurchase(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Launching the flow and idling ends at CANCELED with no paid flag.
        assertEquals(PurchaseState.CANCELED, model.purchaseState.getValue());
        assertFalse(checker.hasSubscription());
    }

    @Test
    public void pendingPurchaseIsIgnored() throws Exception {
        // Built from JSON whose purchaseState field is 4; passed in with an OK result, it leaves
        // the model at PURCHASING and the paid flag unset.
        Purchase pending = new Purchase("{\"productId\":\"p\",\"purchaseToken\":\"t\",\"purchaseState\":4}");
        new PurchaseUpdateListener(model).f(Q3.u_2.OK, Collections.singletonList(pending));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PurchaseState.PURCHASING, model.purchaseState.getValue());
        assertFalse(checker.hasSubscription());
    }

    @Test
    public void acknowledgedPurchaseSetsThePaidFlag() throws Exception {
        Purchase purchase = Q3.a_2.recordPurchase("subs", SubscriptionViewModel.PRODUCT_IDS[0]);
        new PurchaseUpdateListener(model).f(Q3.u_2.OK, Collections.singletonList(purchase));
        // The acknowledge runs in the background and answers on the main looper.
        for (int i = 0; i < 100 && model.purchaseState.getValue() != PurchaseState.PURCHASED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(PurchaseState.PURCHASED, model.purchaseState.getValue());
        assertTrue(checker.hasSubscription());
    }
}
