package util;

/** Stands in for an outlined clock read under the name util.Cloneables: nowMillis is the current time in ms. */
public final class Cloneables {
    private Cloneables() {
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}
