/*
 * Turns purchase update results into PurchaseState values on the view model and acknowledges each
 * finished purchase. f handles an update: code 1 sets CANCELED, code 0 with a non-empty list
 * acknowledges every non-pending purchase, and anything else sets FAILED. Each acknowledgement
 * gets its own new listener. That listener's a is called with the acknowledgement result, and when
 * that result's code is 0 it marks the user subscribed and sets PURCHASED.
 */
package app.subscription;

import android.text.TextUtils;

import app.index.SubscriptionStatus;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Listener for purchase updates; acknowledges completed purchases.
 */
public final class PurchaseUpdateListener implements Q3.l_2 {

    public final SubscriptionViewModel viewModel;

    public PurchaseUpdateListener(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called with an acknowledgement result; any non-zero code leaves both the stored status and
     * purchaseState as they were.
     */
    public void a(Q3.d_2 billingResult) {
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        h7.j_2.f("this$0", subscriptionViewModel);
        h7.j_2.f("billingResult", billingResult);
        if (billingResult.b == 0) {
            SubscriptionStatus.markSubscribed(subscriptionViewModel.context);
            subscriptionViewModel.purchaseState.g(PurchaseState.PURCHASED);
        }
    }

    @Override
    public void f(Q3.d_2 billingResult, List list) {
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        h7.j_2.f("this$0", subscriptionViewModel);
        h7.j_2.f("billingResult", billingResult);
        int responseCode = billingResult.b;
        androidx.lifecycle.D_2 purchaseState = subscriptionViewModel.purchaseState;
        PurchaseState state;
        if (responseCode == 1) {
            state = PurchaseState.CANCELED;
        } else {
            // A null or empty list with code 0 falls through to FAILED.
            if (responseCode == 0 && list != null && !list.isEmpty()) {
                for (Purchase purchase : (List<Purchase>) list) {
                    h7.j_2.c(purchase);
                    c8.c_2 purchaseJson = purchase.c;
                    // Pending purchases are not granted or acknowledged until they complete
                    if ("4".equals(purchaseJson.q("purchaseState", "1"))) {
                        continue;
                    }
                    // The token field is read first, then purchaseToken. A purchase with neither
                    // gets an empty token, which the isEmpty branch below rejects with reason 26.
                    String token = purchaseJson.q("token", purchaseJson.q("purchaseToken", ""));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    D7.u_2 params = new D7.u_2(2);
                    params.B = token;
                    PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(subscriptionViewModel);
                    Q3.a_2 billingClient = subscriptionViewModel.billingClient;
                    Q3.d_2 result;
                    int reason;
                    // Acknowledges the purchase
                    if (!billingClient.a()) {
                        result = Q3.u_2.j;
                        reason = 2;
                    } else if (TextUtils.isEmpty(params.B)) {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                "Please provide a valid purchase token.");
                        result = Q3.u_2.g;
                        reason = 26;
                    } else if (!billingClient.l) {
                        result = Q3.u_2.b;
                        reason = 27;
                    } else {
                        // When g returns non-null, nothing more is done for this purchase here.
                        // Only a null return takes its result from f() with reason 25.
                        if (billingClient.g(new Q3.n_2(billingClient, params, purchaseUpdateListener, 3), 30000L,
                                new P5.m_2(billingClient, 10, purchaseUpdateListener), billingClient.d()) != null) {
                            continue;
                        }
                        result = billingClient.f();
                        reason = 25;
                    }
                    billingClient.h(Q3.s_2.a(reason, 3, result));
                    // a also runs on these early results, but it changes state only when the
                    // result's code is 0.
                    purchaseUpdateListener.a(result);
                }
                // This path returns without setting purchaseState itself, so if every purchase is
                // pending the state is left unchanged.
                return;
            }
            state = PurchaseState.FAILED;
        }
        purchaseState.g(state);
    }
}
