package composables;

/** Stand-in for Jetpack Compose's rememberComposableLambda(composer, key, block) under the name composables.ComposableLambda.composableLambda (see Z.f_2). */
public final class ComposableLambda {
    public static lambdas.ComposableLambda composableLambda(R.q_2 composer, int key, Object block) {
        return Z.f_2.b(composer, key, block);
    }
}
