package D7;

/**
 * Stand-in for Play Billing's params under the short name D7.u_2: AcknowledgePurchaseParams (kind 2, B = purchase
 * token) and QueryPurchasesParams (built from I1.t_2, B = product type).
 */
public final class u_2 {
    public String B;

    public u_2(int kind) {
    }

    public u_2(I1.t_2 builder) {
        B = builder.B;
    }
}
