package Q3;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener under the short name Q3.l_2 (f = onPurchasesUpdated), merged
 * with AcknowledgePurchaseResponseListener (a = onAcknowledgePurchaseResponse).
 */
public interface l_2 {
    void f(d_2 billingResult, List purchases);

    default void a(d_2 billingResult) {
    }
}
