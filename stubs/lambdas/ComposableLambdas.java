package lambdas;

/** Stand-in for Jetpack Compose's rememberComposableLambda(composer, key, block) under the name lambdas.ComposableLambdas (see Z.f_2). */
public final class ComposableLambdas {
    public static lambdas.ComposableLambda create(R.q_2 composer, int key, Object block) {
        return Z.f_2.b(composer, key, block);
    }

    public static lambdas.ComposableLambda remember(R.q_2 composer, int key, Object block) {
        return Z.f_2.b(composer, key, block);
    }

}
