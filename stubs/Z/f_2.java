package Z;

/** Stand-in for Jetpack Compose's ComposableLambdaKt under the short name Z.f_2: b = rememberComposableLambda(c, key, block). */
public final class f_2 {
    public static lambdas.ComposableLambda b(R.q_2 composer, int key, Object block) {
        composer.startGroup(key);
        Object v = composer.rememberedValue();
        lambdas.ComposableLambda l;
        if (v instanceof lambdas.ComposableLambda) {
            l = (lambdas.ComposableLambda) v;
            l.update(block);
        } else {
            l = new lambdas.ComposableLambda(key, block, true);
            composer.updateRememberedValue(l);
        }
        composer.endGroup();
        return l;
    }
}
