package app.ui.node;

/** Stand-in for Compose's outlined layout-node call sequences under the name app.ui.node.NodeUtils (the same as r2.a_2.w / x / z). */
public final class NodeUtils {
    public static void updateCompositeKeyHash(int hash, R.q_2 composer, int hash2, Object setter) {
        r2.a_2.w(hash, composer, hash2, setter);
    }

    public static void materialize(int changed, Z.a_2 materializer, R.y0_2 updater, R.q_2 composer, int key) {
        r2.a_2.x(changed, materializer, updater, composer, key);
    }

    public static void endLayout(R.q_2 composer, boolean a, boolean b, boolean c, boolean d) {
        r2.a_2.z(composer, a, b, c, d);
    }
}
