package Q3;

/** Stand-in for Play Billing's fixed BillingResults under the short name Q3.u_2. */
public final class u_2 {
    private u_2() {
    }

    public static final d_2 OK = new d_2(0, "");
    public static final d_2 USER_CANCELED = new d_2(1, "The purchase flow was cancelled.");
    public static final d_2 SERVICE_TIMEOUT = new d_2(-3, "Timeout communicating with service.");
    public static final d_2 ITEM_NOT_OWNED = new d_2(8, "Item is not owned by the user.");
    /** Feature not supported by this client. */
    public static final d_2 b = new d_2(-2, "Client does not support acknowledging purchases.");
    /** Invalid purchase token. */
    public static final d_2 g = new d_2(5, "Invalid purchase token.");
    /** Service disconnected. */
    public static final d_2 j = new d_2(-1, "Service connection is disconnected.");
}
