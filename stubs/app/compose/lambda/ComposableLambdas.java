package app.compose.lambda;

/** Stand-in for Jetpack Compose's rememberComposableLambda(composer, key, block) under the name app.compose.lambda.ComposableLambdas (see Z.f_2). */
public final class ComposableLambdas {
    public static lambdas.ComposableLambda composableLambda(R.q_2 composer, int key, Object block) {
        return Z.f_2.b(composer, key, block);
    }

}
