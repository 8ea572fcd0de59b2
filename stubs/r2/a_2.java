package r2;

/**
 * Stands in for outlined string building under the short name r2.a_2: u appends a flag and a closing char
 * (app.util.StringBuilderUtils.appendBooleanAndChar).
 * And for Compose layout-node call sequences: w(hash, composer, hash, setter) stores the compound key hash;
 * x(0, materializer, updater, composer, key) applies the modifier and opens the content group; z(composer, a, b, c, d)
 * ends four groups in order (the true one is the node).
 */
public final class a_2 {
    private a_2() {
    }

    public static String u(StringBuilder builder, boolean value, char close) {
        return app.util.StringBuilderUtils.appendBooleanAndChar(builder, value, close);
    }

    public static void w(int hash, R.q_2 composer, int hash2, Object setter) {
        composer.g0(Integer.valueOf(hash));
        R.r_2.U(composer, setter, Integer.valueOf(hash2));
    }

    public static void x(int changed, Z.a_2 materializer, R.y0_2 updater, R.q_2 composer, int key) {
        materializer.f(updater, composer, Integer.valueOf(changed));
        composer.V(key);
    }

    public static void z(R.q_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.t(a);
        composer.t(b);
        composer.t(c);
        composer.t(d);
    }
}
