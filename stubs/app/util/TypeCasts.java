package app.util;

/** Stands in for a kotlin cast check under the name app.util.TypeCasts: cast answers the value. */
public final class TypeCasts {
    private TypeCasts() {
    }

    public static Object cast(Object value) {
        return value;
    }
}
