package casts;

/** Stands in for a kotlin cast check under the name casts.Casts: checkCast answers the value. */
public final class Casts {
    private Casts() {
    }

    public static Object checkCast(Object value) {
        return value;
    }
}
