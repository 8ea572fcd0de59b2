package app.ui.composable;

/** Stand-in for Compose's ComposableLambdaImpl under the name app.ui.composable.ComposableContent: a link of the one composable-lambda chain that starts at Z.a_2. */
public class ComposableContent extends app.composable.RestartableLambda {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
