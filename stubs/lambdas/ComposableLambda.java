package lambdas;

/** Stand-in for Compose's ComposableLambdaImpl under the name lambdas.ComposableLambda: a link of the one composable-lambda chain that starts at Z.a_2. */
public class ComposableLambda extends app.ui.composable.ComposableContent {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
