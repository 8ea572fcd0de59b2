package B6;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the in-app purchase listener under the short name B6.e_2 (kind 9), the in-app half of
 * app.subscription.SkuQueryListener: an owned in-app purchase that is not pending and is of one of the plans'
 * products (SubscriptionViewModel.PRODUCT_IDS, the list the start gives SkuQueryListener) marks the user subscribed;
 * otherwise the stored flag is cleared. The callback gets the answer.
 */
public final class e_2 implements Q3.k_2 {
    private static final List<String> PRODUCTS = Arrays.asList(app.subscription.SubscriptionViewModel.PRODUCT_IDS);
    private final Context context;
    private final int kind;
    private final g7.c_2 callback;

    public e_2(Context context, int kind, g7.c_2 callback) {
        this.context = context;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void a(Q3.d_2 billingResult, List purchases) {
        if (billingResult.b != 0) {
            return;
        }
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (!"4".equals(purchase.c.q("purchaseState", "1")) && !Collections.disjoint(purchase.a(), PRODUCTS)) {
                app.index.SubscriptionStatus.markSubscribed(context);
                callback.n(Boolean.TRUE);
                return;
            }
        }
        SharedPreferences.Editor editor = a.a_2.z(context).edit();
        editor.putBoolean("com.daltalin.vault.key.has_subscription", false);
        editor.apply();
        callback.n(Boolean.FALSE);
    }
}
