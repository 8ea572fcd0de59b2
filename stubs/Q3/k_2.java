package Q3;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener under the short name Q3.k_2. */
public interface k_2 {
    void a(d_2 billingResult, List purchases);
}
