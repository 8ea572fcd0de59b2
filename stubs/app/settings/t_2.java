package app.settings;

/** Stands in for kotlin's Intrinsics.checkNotNull under the short name app.settings.t_2 (y). */
public final class t_2 {
    private t_2() {
    }

    public static void y(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
