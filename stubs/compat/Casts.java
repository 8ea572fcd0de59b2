package compat;

/** Stands in for a kotlin cast check under the name compat.Casts: cast answers the value. */
public final class Casts {
    private Casts() {
    }

    public static Object cast(Object value) {
        return value;
    }
}
