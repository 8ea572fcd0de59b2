/*
 * Decides from a purchase query whether any non-pending purchase holds one of the wanted product
 * ids, and reports the answer through callback.n. A match marks the user subscribed and reports
 * true. With no match, it either starts a second query for in-app purchases, handing the context
 * and callback to a new listener, or, when checkInApp is false, stores false in preferences and
 * reports false. A non-zero result code leaves the callback uncalled.
 */
package app.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import app.index.SubscriptionStatus;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Checks queried purchases for one of the given products and reports whether the user is subscribed.
 */
public final class SkuQueryListener implements Q3.k_2 {
    public final Context context;
    public final g7.c_2 callback;
    /**
     * When true, a miss starts the in-app query instead of reporting false right away.
     */
    public final boolean checkInApp;
    public final List skus;
    public final Q3.a_2 billingClient;

    public SkuQueryListener(Context context, g7.c_2 callback, boolean checkInApp, List skus, Q3.a_2 billingClient) {
        this.context = context;
        this.callback = callback;
        this.checkInApp = checkInApp;
        this.skus = skus;
        this.billingClient = billingClient;
    }

    @Override
    public final void a(Q3.d_2 billingResult, List purchases) {
        Context context = this.context;
        h7.j_2.f("$context", context);
        g7.c_2 callback = this.callback;
        h7.j_2.f("$callback", callback);
        List skus = this.skus;
        h7.j_2.f("$sku", skus);
        Q3.a_2 billingClient = this.billingClient;
        h7.j_2.f("$billingClient", billingClient);
        h7.j_2.f("billingResult", billingResult);
        h7.j_2.f("purchases", purchases);
        if (billingResult.b == 0) {
            ArrayList products = new ArrayList<>();
            Iterator purchaseIterator = purchases.iterator();
            while (purchaseIterator.hasNext()) {
                Purchase purchase = (Purchase) purchaseIterator.next();
                if (!isPending(purchase)) {
                    // Product ids from every non-pending purchase are gathered into one list
                    // before any matching.
                    T6.v_2.u0(products, purchase.a());
                }
            }
            Iterator productIterator = products.iterator();
            Boolean hasSubscription;
            while (true) {
                if (!productIterator.hasNext()) {
                    // No match: query the in-app purchases as well before giving up
                    if (checkInApp) {
                        I1.t_2 queryBuilder = new I1.t_2(2);
                        queryBuilder.B = "inapp";
                        // Returns without calling callback here; the outcome is left to the
                        // listener given to billingClient.b.
                        billingClient.b(new D7.u_2(queryBuilder), new B6.e_2(context, 9, callback));
                        return;
                    }
                    SharedPreferences preferences = a.a_2.z(context);
                    h7.j_2.c(preferences);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("com.daltalin.vault.key.has_subscription", false);
                    editor.apply();
                    hasSubscription = Boolean.FALSE;
                    break;
                }
                // The first product found in skus ends the scan, so later products are not
                // checked.
                if (skus.contains((String) productIterator.next())) {
                    SubscriptionStatus.markSubscribed(context);
                    hasSubscription = Boolean.TRUE;
                    break;
                }
            }
            callback.n(hasSubscription);
        }
    }

    /**
     * Same test as in PurchaseUpdateListener. A missing purchaseState field defaults to "1", so
     * such a purchase counts as not pending.
     */
    private static boolean isPending(Purchase purchase) {
        return "4".equals(purchase.c.q("purchaseState", "1"));
    }
}
