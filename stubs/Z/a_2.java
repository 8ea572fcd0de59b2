package Z;

/**
 * Stand-in for Jetpack Compose's ComposableLambdaImpl under the short name Z.a_2, made as (key, block, tracked): a
 * composable lambda that hands each call on to its block (a g7 function of the same arity). Base of one class chain
 * (app.runtime.KeyedComposableLambda, compose.ContentLambda, app.composable.RestartableLambda, lambdas.ComposableLambda);
 * every instance is of the last class, so it is all of them. The names never constructed
 * (app.compose.lambda.ComposableLambda, lambdas.ComposableBlock) are interfaces it implements.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements app.compose.lambda.ComposableLambda, lambdas.ComposableBlock {
    public final int key;
    public Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** Takes the block of the latest composition (rememberComposableLambda). */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object g(Object p1, Object p2) {
        return ((kotlin.jvm.functions.Function2) block).invoke(p1, p2);
    }

    @Override
    public Object f(Object p1, Object p2, Object p3) {
        return ((kotlin.jvm.functions.Function3) block).invoke(p1, p2, p3);
    }

    @Override
    public Object s(Object p1, Object p2, Object p3, Object p4) {
        return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, p3, p4);
    }
}
