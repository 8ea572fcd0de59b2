package x0;

/**
 * Stand-in for Jetpack Compose's LayoutKt under the short name x0.V_2: i / modifierMaterializerOf(modifier) answers
 * the composable (SkippableUpdater, composer, changed) that applies the modifier to the node being built; j
 * positionInRoot.
 */
public final class V_2 {
    public static Z.a_2 i(Object modifier) {
        return new lambdas.ComposableLambda(0, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (updater, composer, changed) -> {
            R.q_2.modify(modifier, ((R.q_2) composer).currentView());
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /** positionInRoot of a coordinator: the stand-in lays nothing out, so no coordinator has a place. */
    public static <T> T j(Object coordinator) {
        throw new IllegalStateException("LayoutCoordinate operations are only valid when isAttached is true");
    }

    public static Z.a_2 modifierMaterializerOf(Object modifier) {
        return i(modifier);
    }
}
