package Q3;

/** Stand-in for Play Billing's log-entry builder under the short name Q3.s_2: a(reason, operation, result). */
public final class s_2 {
    private s_2() {
    }

    public static String a(int reason, int operation, d_2 result) {
        return "billing operation " + operation + " failed (reason " + reason + "): " + result;
    }
}
