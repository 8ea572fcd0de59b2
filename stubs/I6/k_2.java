package I6;

/** Stands in for a library class under the short name I6.k_2 whose static h is its java.util.logging logger. */
public final class k_2 {
    public static final java.util.logging.Logger h = java.util.logging.Logger.getLogger("I6.k_2");

    private k_2() {
    }
}
