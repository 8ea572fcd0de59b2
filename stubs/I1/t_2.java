package I1;

/** Stand-in for Play Billing's QueryPurchasesParams.Builder under the short name I1.t_2: B = product type. */
public final class t_2 {
    public String B;

    public t_2(int kind) {
    }
}
