package app.composable;

/** Stand-in for Compose's ComposableLambdaImpl under the name app.composable.RestartableLambda: a link of the one composable-lambda chain that starts at Z.a_2. */
public class RestartableLambda extends compose.ContentLambda {
    public RestartableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
