package app.subscription;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.daltalin.app.R;

import java.util.Collections;
import java.util.List;

/**
 * State of the paywall: the screen state (loading the billing client), the chosen plan, the purchase flow's state
 * and the features listed. Purchases come back through PurchaseUpdateListener.
 */
public final class SubscriptionViewModel extends ViewModel {
    /** Play product ids of the plans, by PlanType ordinal. */
    public static final String[] PRODUCT_IDS = {
            "com.daltalin.subscription.monthly", "com.daltalin.subscription.quarterly", "com.daltalin.subscription.yearly"};

    public final Context context;
    public final Q3.a_2 billingClient;
    public final D_2 state = new D_2(ScreenState.IDLE);
    public final D_2 purchaseState = new D_2(PurchaseState.PURCHASING);
    public final D_2 planState = new D_2(PlanType.MONTHLY);
    public final List<Feature> features;

    public SubscriptionViewModel(Context context) {
        this.context = context;
        this.billingClient = new Q3.a_2(context, new PurchaseUpdateListener(this));
        this.features = Collections.singletonList(
                new Feature(context, R.string.feature_terminal_themes, R.string.feature_terminal_themes_items));
    }

    /** Connects the billing client; READY when it is set up, ERROR otherwise. */
    public void load() {
        state.g(ScreenState.LOADING);
        billingClient.startConnection(result -> state.g(result.b == 0 ? ScreenState.READY : ScreenState.ERROR));
    }

    /** Retry after an error. */
    public void refresh() {
        load();
    }

    /** Starts the purchase of the chosen plan; its end comes back through PurchaseUpdateListener. */
    public void launchPurchase(Activity activity) {
        purchaseState.g(PurchaseState.PURCHASING);
        PlanType plan = (PlanType) planState.getValue();
        billingClient.launchBillingFlow(activity, PRODUCT_IDS[plan.ordinal()]);
    }
}
