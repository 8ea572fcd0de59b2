package Q3;

/** Stand-in for Play Billing's BillingResult under the short name Q3.d_2: b = response code, c = debug message. */
public final class d_2 {
    public final int b;
    public final String c;

    public d_2(int responseCode, String debugMessage) {
        b = responseCode;
        c = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + b + ", Debug Message: " + c;
    }
}
